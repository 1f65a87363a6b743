/*
 * Parcelable state of one drawn chart figure: its anchor points, its style (stroke width, color,
 * text and size, line and font levels), its display and edit status, and its golden and wave-ruler
 * value lists. writeToParcel and the Parcel constructor handle the fields in one fixed sequence,
 * and the two must stay aligned. Points travel as a typed list through KDrawPoint.CREATOR. The two
 * KDrawGoldenValue lists use writeList and readList with that class's class loader.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KDrawLineData implements Parcelable{
	
	/**
	 * NONE and EDIT are editStatus values. SHOW and DISMISS below reuse the same numbers for
	 * showStatus, so the two must not be mixed.
	 */
	public final static int NONE = 0;//正常显示
	public final static int EDIT = 1;//编辑状态
	
	public final static int SHOW = 0;//直线或者水平线显示
	public final static int DISMISS = 1;//隐藏直线或者水平线
	
	/**
	 * Each of the LINE_* and FONT_* groups is a three-step level numbered 0 to 2.
	 */
	public final static int LINE_SMALL = 0;//线密度小
	public final static int LINE_MIDDLE = 1;//线密度中
	public final static int LINE_BIG = 2;//线密度大
	
	public final static int FONT_SMALL = 0;//字体较小
	public final static int FONT_MIDDLE = 1;//字体中等
	public final static int FONT_BIG = 2;//字体较大
	
	public int editStatus = 0;
	public List<KDrawPoint> points;
	public List<KDrawGoldenValue> goldenValue;
	/**
	 * The initialiser runs for both constructors, but the Parcel constructor then overwrites it
	 * with the stored width.
	 */
	public float storkWidth = 5;
	public long lastTimestamp;
	public String text;
	public float textSize;
	public int color;
	
	public int[] rectPoint;
	
	public int type;
	
	public int showStatus = SHOW;
	//波浪尺的值（每个值：数值及是否显示）
	public List<KDrawGoldenValue> waveRulerValues;
	
	/**
	 * 当波浪画线的时候，记录上一个坐标是向上还是向下
	 * 0还没有动过，1 向上，2，向下
	 */
	public int goldWay = 0;
	
	public int lineType;
	
	public int fontType;
	
	public KDrawLineData() {}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the reading constructor field for field.
		dest.writeInt(editStatus);
		dest.writeTypedList(points);
		dest.writeList(goldenValue);
		dest.writeFloat(storkWidth);
		dest.writeLong(lastTimestamp);
		dest.writeInt(color);
		dest.writeString(text);
		dest.writeFloat(textSize);
		dest.writeIntArray(rectPoint);
		dest.writeInt(type);
		dest.writeInt(showStatus);
		dest.writeInt(goldWay);
		dest.writeList(waveRulerValues);
		dest.writeInt(lineType);
		dest.writeInt(fontType);
	}
	
	public static final Parcelable.Creator<KDrawLineData> CREATOR = new Parcelable.Creator<KDrawLineData>() {
        @Override
        public KDrawLineData createFromParcel(Parcel source) {
            return new KDrawLineData(source);
        }

        @Override
        public KDrawLineData[] newArray(int size) {
            return new KDrawLineData[size];
        }
    };
    public KDrawLineData(Parcel in) {
    	editStatus = in.readInt();
    	points = in.createTypedArrayList(KDrawPoint.CREATOR);
    	// The list is allocated first because readList fills an existing list rather than
    	// returning a new one. waveRulerValues below works the same way.
    	goldenValue = new ArrayList<KDrawGoldenValue>();
    	in.readList(goldenValue, KDrawGoldenValue.class.getClassLoader());
    	storkWidth = in.readFloat();
    	lastTimestamp = in.readLong();
    	color = in.readInt();
    	text = in.readString();
    	textSize = in.readFloat();
    	rectPoint = in.createIntArray();
    	type = in.readInt();
    	showStatus = in.readInt();
    	goldWay = in.readInt();
    	waveRulerValues = new ArrayList<KDrawGoldenValue>();
    	in.readList(waveRulerValues, KDrawGoldenValue.class.getClassLoader());
    	lineType = in.readInt();
    	fontType = in.readInt();
    }
}
