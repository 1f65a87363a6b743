/*
 * Layers a progress view and a network-failure view in one FrameLayout and switches between them
 * with setState. init inflates both layouts into this frame and keeps references to the parts it
 * needs. It puts an icon-font glyph into the error text view, forwards reload clicks to
 * onReloadListener, and starts in the loading state.
 */
package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.util.FontUtils;

import skin.support.SkinCompatManager;
import skin.support.widget.g;

public class PublicLoading extends FrameLayout implements g {
	Context context;
	View progressView;
	View failureView;
	View reloadButton;
	TextView errorIcon;

	/**
	 * The listener is read at click time, so it can be set after construction. When it is null, a
	 * reload click does nothing.
	 */
	public OnClickListener onReloadListener;

	public void setOnReloadListener(View.OnClickListener onReloadListener) {
		this.onReloadListener = onReloadListener;
	}

	public OnClickListener getOnReloadListener() {
		return onReloadListener;
	}

	public PublicLoading(Context context) {
		super(context);
		init(context);
	}

	public PublicLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PublicLoading(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		if (isInEditMode()) {
			SkinCompatManager.init(context);
		}
		// inflate returns this frame, so the id lookup searches every child. The failure layout is
		// added second and so draws above the progress layout.
		progressView = inflate(context, AppResources.LayoutRes.load_progress, this).findViewById(AppResources.id.ll_progress);
		failureView = inflate(context, AppResources.LayoutRes.network_load_failure, this).findViewById(AppResources.id.ll_network_failure);
		reloadButton = failureView.findViewById(AppResources.id.btn_reload);
		errorIcon = (TextView) failureView.findViewById(AppResources.id.tv_image);
		FontUtils.applyStyledText(errorIcon, getContext(), getResources().getString(AppResources.StringRes.icons_net_error));
		reloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (onReloadListener != null) {
					onReloadListener.onClick(view);
				}
			}

		});
		// Every instance starts out showing the progress view.
		setState(0);
	}

	/**
	 * 设置loading的状态
	 *
	 * @param state 0 正在加载 1 加载完成 2 失败
	 */
	public void setState(int state) {
		// State 1 hides both views. Any value other than 0, 1 or 2 leaves visibility unchanged.
		switch (state) {
			case 0:// 正在加载
				failureView.setVisibility(View.GONE);
				progressView.setVisibility(View.VISIBLE);

				break;
			case 1:// 加载完成
				failureView.setVisibility(View.GONE);
				progressView.setVisibility(View.GONE);
				break;
			case 2:// 失败
				failureView.setVisibility(View.VISIBLE);
				progressView.setVisibility(View.GONE);
				break;
		}
	}

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applySkin();
    }

    @Override
    public void applySkin() {

    }

    @Override
    public void al_() {

    }
}
