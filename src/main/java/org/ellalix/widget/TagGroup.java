/*
 * A view group that places its children left to right and starts a new row whenever the next child
 * would run past the right padding edge. Horizontal and vertical gaps come from styled attributes
 * and default to 8dp. Children come from a TagAdapter: setAdapter registers this group's observer,
 * and each notifyDataSetChanged on that adapter rebuilds every child by creating and binding one
 * holder per item. onMeasure sizes the group with the same wrapping rule that onLayout uses to
 * position the children.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

import rl.AttrIds;
import app.ids5.StyleRes;
import res.Styleables;

public class TagGroup extends ViewGroup {

    /**
     * One observer per group, so registering this group with the same adapter twice leaves a
     * single entry, because the registry skips duplicates.
     */
    public final AdapterDataObserver dataObserver=new AdapterDataObserver();
    public class AdapterDataObserver implements DataObservable {

        @Override
        public void onUpdate() {
            // The rebuild is total: all current children are dropped and a fresh holder is created
            // for each position, so no child view survives an update.
            removeAllViews();
            if(getAdapter(TagGroup.this).getItemCount()>0){
                for(int i=0;i<getAdapter(TagGroup.this).getItemCount();i++){
                    // The group itself is passed as the parent, and the holder's itemView is then
                    // attached with addView.
                    ViewHolder holder=getAdapter(TagGroup.this).onCreateViewHolder(TagGroup.this);
                    getAdapter(TagGroup.this).onBindViewHolder(holder,i);
                    addView(holder.itemView);
                }
            }
        }
    }
    /**
     * Subclasses supply the item count, holder creation and binding, and notifyDataSetChanged fans
     * out to every registered observer.
     */
    public static abstract class TagAdapter<VH extends TagGroup.ViewHolder>{

        public final ObserverRegistry observable=new ObserverRegistry();

        public abstract VH onCreateViewHolder(ViewGroup parent);

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder,int position);

        public void notifyDataSetChanged(){
            observable.notifyChanged();
        }

        public void registerObserver(DataObservable observer){
            observable.registerObserver(observer);
        }
    }

    public interface DataObservable{
        void onUpdate();
    }

    /**
     * Wraps the single view that becomes one child of the group, and rejects a null view at
     * construction.
     */
    public static abstract class ViewHolder{
        public View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    };

    public static class ObserverRegistry{

        public final LinkedList<DataObservable>observers=new LinkedList<>();

        public void registerObserver(DataObservable observable){
            if(!observers.contains(observable)){
                observers.add(observable);
            }
        }

        public void notifyChanged(){
            // Observers are called in reverse order of registration, so the most recently
            // registered one runs first.
            for(int i=observers.size()-1;i>=0;i--){
                observers.get(i).onUpdate();
            }
        }
    }

    /**
     * Pixel values, truncated by the int cast in the constructor.
     */
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public TagAdapter adapter;


    /**
     * Returns null until setAdapter has been called.
     */
    public static TagAdapter getAdapter(TagGroup group) {
        return group.adapter;
    }

    public float dipToPx(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        // Passes AttrIds.tagGroupStyle as the default style attribute, so a theme can supply
        // spacing for views inflated from XML.
        this(context, attrs, AttrIds.tagGroupStyle);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The 8dp defaults are converted with the current display density, for example 16px at
        // density 2.0.
        final float defaultHorizontalSpacing=dipToPx(8);
        final float defaultVerticalSpacing=dipToPx(8);
        // The TypedArray is recycled in the finally block, so it is released even if reading a
        // dimension throws.
        final TypedArray a=context.obtainStyledAttributes(attrs, Styleables.TagGroup,defStyle, StyleRes.TagGroup);

        try {
            horizontalSpacing=(int)a.getDimension(Styleables.TagGroup_atg_horizontalSpacing,defaultHorizontalSpacing);
            verticalSpacing=(int)a.getDimension(Styleables.TagGroup_atg_verticalSpacing,defaultVerticalSpacing);
        }finally {
            a.recycle();
        }
    }

    /**
     * No children are created here; they appear only on the adapter's next notifyDataSetChanged.
     */
    public void setAdapter(TagAdapter<? extends ViewHolder> adapter){
        this.adapter=adapter;
        adapter.registerObserver(dataObserver);
    }

    /**
     * XML layout params become this class's LayoutParams, which add nothing to the base width and
     * height.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams{

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        final int parentLeft = getPaddingLeft();

        // This is the x of the right padding edge in local coordinates, not a width, because
        // childLeft also starts at the left padding.
        final int parentWidth=r - l - getPaddingRight();
        int childTop=getPaddingTop();
        // Used to track the maximum distance to the bottom of a child so
        // we can dump subsequent children down into the next row...
        int maxChildHeight= 0;
        int childLeft = parentLeft;

        final int childCount=getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child=getChildAt(i);
            final int childWidth=child.getMeasuredWidth();
            final int childHeight=child.getMeasuredHeight();

            // GONE children take no space and add no spacing.
            if(child.getVisibility()!=GONE){
                // Example: with parentWidth 300, childLeft 250 and childWidth 80, 330 > 300, so
                // the child moves down by the previous row's tallest height plus verticalSpacing.
                if(childLeft+childWidth>parentWidth){
                    childTop += maxChildHeight + verticalSpacing;
                    childLeft = parentLeft;
                    maxChildHeight = childHeight;
                }else{
                    maxChildHeight=Math.max(maxChildHeight,childHeight);
                }
                child.layout(childLeft,childTop,childLeft+childWidth,childTop+childHeight);
                // childLeft already includes the gap, so the next wrap test counts the spacing
                // before the next child.
                childLeft += childWidth + horizontalSpacing;
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize=MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize=MeasureSpec.getSize(heightMeasureSpec);

        // Each child is measured against the group's own specs, with padding taken into account,
        // before the rows are simulated.
        measureChildren(widthMeasureSpec,heightMeasureSpec);

        int rowCount=0;
        int parentWidth=0;
        int parentHeight=0;

        final int childCount=getChildCount();
        // These coordinates start at 0 rather than at the padding, so only content size is
        // accumulated here.
        int childTop=0;
        int childLeft = 0;
        // Used to track the maximum distance to the bottom of a child so
        // we can dump subsequent children down into the next row...
        int maxChildHeight= 0;

        for (int i = 0; i < childCount; i++) {
            final View child=getChildAt(i);
            final int childWidth=child.getMeasuredWidth();
            final int childHeight=child.getMeasuredHeight();

            if(child.getVisibility()!=GONE){
                // The wrap test uses the spec width less horizontal padding, matching the padded
                // edge that onLayout uses.
                if(childLeft+childWidth>widthSize-getPaddingLeft()-getPaddingRight()){
                    childTop += maxChildHeight + verticalSpacing;
                    rowCount+=1;
                    maxChildHeight=childHeight;
                    // A wrapped child opens the new row, so the row width restarts at that child's
                    // width.
                    childLeft=childWidth;
                }else{
                    maxChildHeight=Math.max(maxChildHeight,childHeight);
                    childLeft+=childWidth;
                }
                childLeft+=horizontalSpacing;
            }
        }

        // Example: two rows 40px tall with spacing 8 and no padding give childTop 48, so the
        // height is 88.
        parentHeight=(childTop+maxChildHeight)+(getPaddingTop()+getPaddingBottom());
        // For a single row the width is the content plus padding, and it includes one trailing
        // gap: two 50px tags with spacing 8 give 116. With more than one row the full spec width
        // is used.
        parentWidth = rowCount == 0 ? (childLeft + (getPaddingLeft() + getPaddingRight())) : widthSize;
        // EXACTLY specs override the computed size in each dimension.
        if(widthMode==MeasureSpec.EXACTLY){
            parentWidth=widthSize;
        }
        if(heightMode==MeasureSpec.EXACTLY){
            parentHeight=heightSize;
        }
        setMeasuredDimension(parentWidth,parentHeight);
    }


}
