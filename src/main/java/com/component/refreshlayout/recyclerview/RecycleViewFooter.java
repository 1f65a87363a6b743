/*
 * A load-more footer for a list: it inflates a layout into itself, finds a loading indicator and a
 * hint text inside it, and shows one of several hints depending on an integer state. The bottom
 * margin of the inflated child can be read and changed.
 */
package com.component.refreshlayout.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.ellalix.widget.LoadingView;

import app.resources24.HVIds;
import res.Layouts;
import res.Strings;

public class RecycleViewFooter extends LinearLayout {

	public Context context;

	public LinearLayout footerView;

	public LoadingView loadingView;

	public TextView hintView;

	/**
	 * Last value passed to setState. 1, 2, 3 and 4 pick specific hints, and any other value shows
	 * the normal hint.
	 */
	public int state;

	public RecycleViewFooter(Context context) {
		super(context);
        initView(context);
	}

	public RecycleViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
        initView(context);
	}

    /**
     * Hides only the inflated child, not this outer layout. setState makes the outer layout
     * visible but does not undo this.
     */
    public void hide(){
        footerView.setVisibility(View.GONE);
    }

    public void show(){
        footerView.setVisibility(View.VISIBLE);
    }

    public void initView(Context context) {
        this.context = context;
        if(footerView == null) {
            // Inflating with a null root drops the layout's own root params, so the params are set
            // right after it is added.
            footerView = (LinearLayout) LayoutInflater.from(context).inflate(Layouts.public_refresh_list_footer_more, null);
        }
        addView(footerView);
        // These LinearLayout params are what getBottomMargin and setBottomMargin cast to.
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        loadingView = (LoadingView) footerView
                .findViewById(HVIds.view_loading);
        hintView = (TextView) footerView
                .findViewById(HVIds.load_more);
    }

	public int getBottomMargin() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerView
				.getLayoutParams();
		return lp.bottomMargin;
	}

	/**
	 * 设置底部距离
	 * @param height
	 */
	public void setBottomMargin(int height) {
		// Negative heights are ignored, so for example -5 leaves the previous margin in place.
		if (height < 0) return ;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerView
				.getLayoutParams();
		lp.bottomMargin = height;
		footerView.setLayoutParams(lp);
	}

	public TextView getmHintView(){
		return hintView;
	}

	public int getmState() {
		return state;
	}

	public void setState(int state) {
        this.state = state;
		// Resets every child first, so each branch turns on only what it needs. State 2 shows both
		// the loader and the hint, and every other state shows only the hint.
		setVisibility(View.VISIBLE);
		hintView.setVisibility(View.INVISIBLE);
		loadingView.setVisibility(View.GONE);

		if (state == 1) {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(Strings.lfrecyclerview_footer_hint_ready);
		} else if (state == 2) {
			loadingView.setVisibility(View.VISIBLE);
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(Strings.lfrecyclerview_header_hint_loading);
		} else if (state == 3) {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(Strings.lfrecyclerview_header_hint_nomore);
		} else if (state == 4) {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(Strings.lfrecyclerview_header_hint_loaderror);
		} else {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(Strings.lfrecyclerview_footer_hint_normal);
		}
	}


    public void setFooterBgColor(int color){
        footerView.setBackgroundColor(color);
    }
}
