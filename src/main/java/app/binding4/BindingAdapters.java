/*
 * Data-binding adapters for the custom TitleBar. The left and right click attributes look up the
 * bar's text or icon child and forward that view's clicks to a GatedEmitter. The middle-layout
 * attribute inflates a layout into the bar and binds a view model to it.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.middleware.view.publicview.TitleBar;

import app.resources11.BindingVariables;
import app.resources.ResourceIds;

import gating.GatedEmitter;

/**
 * description:  databinding的adapter
 */
public final class BindingAdapters {
  /**
   * titlebar 左边点击事件
   */
  @BindingAdapter("onLeftClick")
  public static void bindOnLeftClick(TitleBar titleBar, final GatedEmitter<View> emitter) {
    // Only one child gets the listener, and the text view wins. The icon is wired only when no
    // text view with that id exists, and if neither is found the attribute has no effect.
    View leftTv = titleBar.findViewById(ResourceIds.tb_tv_left);
    View leftIv = titleBar.findViewById(ResourceIds.tb_iv_left);
    if (leftTv != null) {
      leftTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A null emitter turns clicks into no-ops. Each rebind replaces the listener, so clicks
          // always go to the latest emitter.
          if (emitter != null) {
            emitter.emit(v);
          }
        }

      });
    } else if (leftIv != null) {
      leftIv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (emitter != null) {
            emitter.emit(v);
          }
        }

      });
    }
  }

  /**
   * titlebar 右边点击事件
   */
  @BindingAdapter("onRightClick")
  public static void bindOnRightClick(TitleBar titleBar, final GatedEmitter<View> emitter) {
    // Same lookup order as the left side: the text view is preferred and the icon is the fallback.
    View rightTv = titleBar.findViewById(ResourceIds.tb_tv_right);
    View rightIv = titleBar.findViewById(ResourceIds.tb_iv_right);

    if (rightTv != null) {
      rightTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (emitter != null) {
            emitter.emit(v);
          }
        }
      });
    } else if (rightIv != null) {
      rightIv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (emitter != null) {
            emitter.emit(v);
          }
        }
      });
    }
  }

  /**
   * 指定Titlebar的中布局
   */
  @BindingAdapter(value = {"tb_middleLayout", "middleLayoutViewModel"})
  public static <T extends BaseObservable> void bindTitleBarLayout(TitleBar titleBar,
                                                                   int layoutId, T layoutViewModel) {
    // Both attributes must be set for this adapter to run. The layout is attached to the bar's
    // content layout, where its own middle layout goes, so every rebind adds another child rather
    // than replacing the old one.
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(titleBar.getContext()),
            layoutId, titleBar.contentLayout, true);
    // setVariable returns false and binds nothing if the inflated layout does not declare the
    // middleLayoutViewModel variable.
    binding.setVariable(BindingVariables.middleLayoutViewModel, layoutViewModel);
  }
}
