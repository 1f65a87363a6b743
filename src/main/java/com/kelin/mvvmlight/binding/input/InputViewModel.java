/*
 * Holds an input box's text and a visibility flag that follows it. The constructor subscribes to
 * text, so non-empty text sets VISIBLE and empty text sets GONE, and each change notifies bindings
 * through BR.visibility. setAutoUpdate(false) stops this tracking, leaving setVisibility as the
 * only control.
 */
package com.kelin.mvvmlight.binding.input;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import android.view.View;

import com.alnobex.daldario.middleware.BR;

/**
 * 输入框的文字及随文字变化的显示状态：文字不为空时显示，为空时隐藏。
 */
public class InputViewModel extends BaseObservable {
    public ObservableField<String> text = new ObservableField<>("");
    /**
     * Starts as GONE to match the empty initial text. Writing the field directly sends no
     * notification.
     */
    public int visibility = View.GONE;
    private boolean autoUpdate = true;

    /**
     * 设置输入框是否自动更新自身显示标志，当visibility属性因需要特殊控制而不想受到防止更新时，可以调用此方法进行设置
     *
     * @param autoUpdate 是否随文字自动更新visibility
     */
    public void setAutoUpdate(boolean autoUpdate){
        this.autoUpdate = autoUpdate;
    }

    /**
     * 设置输入框的显示与隐藏
     *
     * @param visibility View.VISIBLE 显示
     *                      View.GONE 隐藏
     */
    public void setVisibility(int visibility){
        this.visibility = visibility;
        notifyPropertyChanged(BR.visibility);
    }

    public InputViewModel(){
        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(!autoUpdate) return;
                // Null text is ignored and visibility stays as it was. For example, "ab" gives
                // VISIBLE and "" gives GONE.
                if (text.get() != null){
                    if (text.get().length() > 0){
                        setVisibility(View.VISIBLE);
                    }else{
                        setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
