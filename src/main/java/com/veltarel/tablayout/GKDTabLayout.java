package com.veltarel.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * A TabLayout whose tabs are a title and a tips icon; the page hands each tab's views to its
 * listener to style the selected and the unselected tabs.
 */
public class GKDTabLayout extends TabLayout {
    private TabStateListener stateListener;
    private OnTabSelectedListener selectedListener;

    public GKDTabLayout(Context context) {
        this(context, null);
    }

    public GKDTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GKDTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new BaseOnTabSelectedListener<Tab>() {
            @Override
            public void onTabSelected(Tab tab) {
                dispatch(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                dispatch(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /** Replaces the tabs with one per title. */
    public void setContents(List<String> titles) {
        removeAllTabs();
        for (String title : titles) {
            addTab(newTab().setCustomView(createTabView(title)), false);
        }
    }

    /** Follows the pager: one tab per page, titled by the adapter's page titles. */
    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            CharSequence title = adapter == null ? null : adapter.getPageTitle(i);
            tab.setCustomView(createTabView(title == null ? "" : title.toString()));
        }
    }

    public void setOnTabSelectedListener(TabStateListener listener) {
        stateListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListener = listener;
    }

    /** Selects the tab and styles every tab, the selected one included, even if it was selected already. */
    public void setTabSelect(int position) {
        Tab target = getTabAt(position);
        if (target == null) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            if (i != position) {
                dispatch(getTabAt(i), false);
            }
        }
        if (target.isSelected()) {
            dispatch(target, true);
        } else {
            target.select();
        }
    }

    public void selectTab(int position) {
        Tab tab = getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /** The selected tab's position. */
    public int getPosition() {
        return getSelectedTabPosition();
    }

    /** Shows the drawable as every tab's right-hand tips icon. */
    public void setUpTabRightArrow(Drawable arrow) {
        for (int i = 0; i < getTabCount(); i++) {
            View view = getTabAt(i).getCustomView();
            if (view != null) {
                ImageView tips = (ImageView) ((ViewGroup) view).getChildAt(1);
                tips.setImageDrawable(arrow);
                tips.setVisibility(View.VISIBLE);
            }
        }
    }

    public TextView getTabTextView(int position) {
        Tab tab = getTabAt(position);
        View view = tab == null ? null : tab.getCustomView();
        return view == null ? null : (TextView) ((ViewGroup) view).getChildAt(0);
    }

    private View createTabView(String title) {
        LinearLayout view = new LinearLayout(getContext());
        view.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        ImageView tipsView = new ImageView(getContext());
        tipsView.setVisibility(View.GONE);
        view.addView(titleView);
        view.addView(tipsView);
        return view;
    }

    private void dispatch(Tab tab, boolean selected) {
        View view = tab == null ? null : tab.getCustomView();
        TextView title = view == null ? null : (TextView) ((ViewGroup) view).getChildAt(0);
        ImageView tips = view == null ? null : (ImageView) ((ViewGroup) view).getChildAt(1);
        if (stateListener != null) {
            if (selected) {
                stateListener.onTabSelectedStyle(tab, view, title, tips);
            } else {
                stateListener.onTabUnselectedStyle(tab, view, title, tips);
            }
        }
        if (selectedListener != null) {
            if (selected) {
                selectedListener.onTabSelected(tab, view, title, tips);
            } else {
                selectedListener.onTabUnselected(tab, view, title, tips);
            }
        }
    }

    /** Styles a tab's views as it is selected or unselected. */
    public interface TabStateListener {
        void onTabSelectedStyle(Tab tab, View customView, TextView tabText, ImageView tabIcon);

        void onTabUnselectedStyle(Tab tab, View customView, TextView tabText, ImageView tabIcon);
    }

    /** Told when a tab is selected or unselected, with the tab's title and tips views. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab, View v, TextView tvTitle, ImageView ivTips);

        void onTabUnselected(Tab tab, View v, TextView tvTitle, ImageView ivTips);
    }
}
