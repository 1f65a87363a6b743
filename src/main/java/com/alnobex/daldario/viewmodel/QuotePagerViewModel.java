/*
 * Steps through a list of name/value pairs one at a time for the quote detail footer. prevCommand
 * and nextCommand move index inside the list's bounds and pass the new index to their observer.
 * updateState then recomputes the enabled flags and icons of both buttons from the current skin
 * and shows the current item, using "--" for an empty name or value. Callers fill items and call
 * updateState or showItem to display the first entry; index starts at 0.
 */
package com.alnobex.daldario.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.base.BaseItemViewModel;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.middleware.modules.NameValue;
import com.alnobex.daldario.quotes.BR;
import com.alnobex.daldario.quotes.R;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * 行情详情底部名称/数值的左右切换
 */

public class QuotePagerViewModel extends BaseItemViewModel {
    public boolean nextEnabled;

    public Drawable nextIcon;
    public ArrayList<NameValue> items = new ArrayList<>();
    /**
     * moveIndex keeps this within 0 to size-1, except that an empty list drives it to -1.
     */
    public int index;
    public boolean prevEnabled;
    public Drawable prevIcon;
    public String value = "--", name = "--";
    public int titleRes = R.layout.titlebar_middle_quotes_detail;
    private Consumer<Integer> prevObserver, nextObserver;

    /**
     * Either observer may be null. A non-null observer receives the index after a successful move.
     */
    public QuotePagerViewModel(Consumer<Integer> prevObserver, Consumer<Integer> nextObserver) {
        this.prevObserver = prevObserver;
        this.nextObserver = nextObserver;
    }

    /**
     * Does nothing at the first item. Otherwise it moves back one, refreshes the state, and then
     * reports the new index.
     */
    public final Consumer<View> prevCommand = new Consumer<>(new SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            if (index != 0) {
                moveIndex(true);
                if (prevObserver != null) {
                    prevObserver.accept(index);
                }
            }
        }
    });
    /**
     * Does nothing at the last item. Otherwise it moves forward one, refreshes the state, and then
     * reports the new index.
     */
    public final Consumer<View> nextCommand = new Consumer<>(new SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            if (index != items.size() - 1) {
                moveIndex(false);
                if (nextObserver != null) {
                    nextObserver.accept(index);
                }
            }
        }
    });

    /**
     * Shows the given item's text without changing index or button state.
     */
    public void showItem(NameValue item) {
        name = TextUtils.isEmpty(item.name) ? "--" : item.name;
        value = TextUtils.isEmpty(item.value) ? "--" : item.value;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.value);
    }


    /**
     * The lower bound is clamped first, then the upper bound. With 3 items at index 2, a forward
     * move gives 3, which is clamped back to 2. With an empty list, a forward move gives 1, which
     * is clamped to -1, so updateState skips the item display.
     */
    public int moveIndex(boolean isBack) {
        if (isBack) {
            index--;
        } else {
            index++;
        }
        if (index < 0) {
            index = 0;
        }

        if (index > items.size() - 1) {
            index = items.size() - 1;
        }
        updateState();
        return index;
    }

    protected void updateState() {
        if (index == 0) {
            prevEnabled = false;
            prevIcon = SkinCompatResources.getInstance().getDrawable(R.drawable.m_quotes_kline_left_d);
        } else {
            prevEnabled = true;
            prevIcon = SkinCompatResources.getInstance().getDrawable(R.drawable.m_quotes_kline_left);
        }
        if (index == items.size() - 1) {
            nextEnabled = false;
            nextIcon = SkinCompatResources.getInstance().getDrawable(R.drawable.m_quotes_kline_right_d);
        } else {
            nextEnabled = true;
            nextIcon = SkinCompatResources.getInstance().getDrawable(R.drawable.m_quotes_kline_right);
        }
        notifyPropertyChanged(BR.nextEnabled);
        notifyPropertyChanged(BR.prevIcon);
        notifyPropertyChanged(BR.nextIcon);
        notifyPropertyChanged(BR.prevEnabled);

        if (index >= 0 && index < items.size()) {    //下标越界判断
            NameValue item = items.get(index);
            name = TextUtils.isEmpty(item.name) ? "--" : item.name;
            value = TextUtils.isEmpty(item.value) ? "--" : item.value;
            notifyPropertyChanged(BR.name);
            notifyPropertyChanged(BR.value);
        }
    }
}
