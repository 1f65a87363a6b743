package com.alnobex.daldario.middleware.modules;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

/**
 * 社区-图文使用 模块
 */

public class StringEmojiModule extends BaseModel {

    //1.存放描述文字
    public ArrayList<String> strings = new ArrayList<>();

    //2.存放emoji在描述文字中插入的节点位置
    public ArrayList<Point> emojiPoints = new ArrayList<>();

    //3.存放对应表情位置的表情图片的bitmap值
    public ArrayList<Bitmap> emojiImages = new ArrayList<>();

}
