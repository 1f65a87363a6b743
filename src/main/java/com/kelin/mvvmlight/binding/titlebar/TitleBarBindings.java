package com.kelin.mvvmlight.binding.titlebar;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.middleware.BR;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

/**
 * 通过DataBinding方式对头部控件及其相关控件进行绑定的类。
 * <br> <br>
 * 适用于DataBinding的方法类，用于对TitleBar进行操作。
 */
public final class TitleBarBindings {

    /**
     * bind to left command
     * <br> <br>
     * Bind the left Click event, the type of binding is Command
     *
     * @param titleBar The title bar need to be click event.
     * @param leftClick Callback for left click event.
     */
    public static void bindLeftClick(TitleBar titleBar, final Consumer<View> leftClick) {
	    // The text view takes priority. The icon gets the listener only when no left text view
	    // exists.
	    View leftText = titleBar.findViewById(R.id.tb_tv_left);
	    View leftIco = titleBar.findViewById(R.id.tb_iv_left);

	    if (leftText != null){
		    leftText.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		            if (leftClick != null){
		                leftClick.accept(v);
		            }
		        }
		    });
	    }else if (leftIco != null){
	        leftIco.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
			        if (leftClick != null){
				        leftClick.accept(v);
			        }
		        }
	        });
	    }
    }

    /**
     * bind to right command
     * <br> <br>
     * Bind the right Click event, the type of binding is Command
     *
     * @param titleBar The title bar need to be click event.
     * @param rightClick Callback for right click event.
     */
    public static void bindRightClick(TitleBar titleBar, final Consumer<View> rightClick) {
        // Same rule as the left side: text first, icon only as the fallback.
        View rightText = titleBar.findViewById(R.id.tb_tv_right);
        View rightIco = titleBar.findViewById(R.id.tb_iv_right);

        if (rightText != null){
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightClick != null){
                        rightClick.accept(v);
                    }
                }
            });
        }else if (rightIco != null){
            rightIco.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightClick != null){
                        rightClick.accept(v);
                    }
                }
            });
        }
    }

    /**
     * Set the content of the left layout.
     *
     * @param view        TitleBar The view to be set up.
     * @param layoutId        Res id of left binding layout.
     * @param viewModel   Left side data loaded into the layout.
     */
    public static <T extends BaseObservable> void inflateLeft(TitleBar view, int layoutId, T viewModel) {
        // Both left and right layouts are inflated into contentLayout and appended. Each call adds
        // another child.
        DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layoutId, view.contentLayout, true).setVariable(BR.viewModel, viewModel);
    }

    /**
     * Set the content of the right layout.
     *
     * @param view        TitleBar The view to be set up.
     * @param layoutId        Res id of right content binding layout.
     * @param viewModel   Right side data loaded into the layout.
     */
    public static <T extends BaseObservable> void inflateRight(TitleBar view, int layoutId, T viewModel) {
        DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layoutId, view.contentLayout, true).setVariable(BR.viewModel, viewModel);
    }

    /**
     * 设置中间标题显示。
     *
     * @param view    TitleBar The view to be set up.
     * @param title   The big title words on middle layout.
     * @param subTitle   The small subTitle words on middle layout.
     */
    public static void setTitles(TitleBar view, String title, String subTitle) {
        // A null title bar is ignored. Null titles are passed to the setters unchanged.
        if(view != null) view.setTitle(title);
        if(view != null) view.setSubTitle(subTitle);
    }
}
