/*
 * Builds a paged emoji keyboard. The emoji list loaded by EmojiManager is split into grids of 28,
 * which sit in a ViewPager between two blank padding pages, with one indicator dot under the pager
 * for each page. Tapping a grid item inserts the emoji name into the bound RichEditText. Tapping
 * the delete key removes either a whole bracketed emoji code or one character before the cursor.
 * Construction runs initView, which inflates the layout before loading emojis, because page and
 * dot setup need the pager and the dot container. Page changes keep currentPage and the selected
 * dot in step and push the pager back off the padding pages.
 */
package org.ellalix.emoji.rich;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.android.sdk.util.ToastUtil;

import app.emoji.EmojiAdapter;
import emoji.EmojiInfo;
import emoji.EmojiManager;
import com.alnobex.daldario.R;

import org.ellalix.emoji.adapter.ViewPagerAdapter;

/**
 * 表情布局实现，自带Viewpager
 */
public class RichEmojiLayout extends LinearLayout {

    /**
     * Dots are appended to this container by initIndicators, one for each entry in pageViews.
     */
    public LinearLayout indicatorLayout;// 小圆点布局
    /**
     * Runs parallel to pageViews: index i is the dot for page i, so index 0 and the last index
     * belong to the hidden padding pages.
     */
    public List<ImageView> indicatorViews;// each指示器数组
    public ViewPager viewPager;
    /**
     * Holds a blank padding page, then the emoji grids, then another blank padding page.
     */
    public List<View> pageViews;// 表情列表 gridviewList
    /**
     * Holds the grid index, one less than the pager position, because position 0 is padding.
     * initViewPager sets it to 0 and each page selection updates it.
     */
    public int currentPage;//当前显示的pos

    /**
     * Receives every grid tap. The click handler uses it without a null check, so it has to be
     * bound through setEditTextSmile before the user taps.
     */
    public RichEditText editText;// emoji 跟随的EditText

    public RichEmojiLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public RichEmojiLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RichEmojiLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * 绑定 跟随的EditText
     */
    public void setEditTextSmile(RichEditText editText) {
        this.editText = editText;
    }

    /**
     * 设置选中
     */
    public void updateIndicator(final int position) {
        //为0或者最后一个的时候置灰显示
        for (int i = 1; i < indicatorViews.size(); i++) {
            // Marks only the dot at position as selected and all others as normal. Index 0 is left
            // untouched because that padding dot is hidden.
            if (position == i) {
                indicatorViews.get(i).setBackgroundResource(R.drawable.emoji_ic_emoji_page_sl);
            } else {
                indicatorViews.get(i).setBackgroundResource(R.drawable.emoji_ic_emoji_page_nor);
            }
        }
    }

    /**
     * 初始化
     */
    public void initView() {
        setOrientation(VERTICAL);
        // Attaches emoji_layout to this view. This must run before loadEmojis, because
        // initIndicators and initViewPager use the views found here.
        View emojiRootView = LayoutInflater.from(getContext()).inflate(R.layout.emoji_layout, this, true);// 填充
        viewPager = emojiRootView.findViewById(R.id.vp_emoji);
        indicatorLayout = emojiRootView.findViewById(R.id.ll_bottom_indicator);
        loadEmojis();
    }

    public final void loadEmojis() {
        // Fills the shared manager's emojis list, which the next line reads and splits into pages.
        EmojiManager.getInstance().loadEmojis(getContext().getApplicationContext());
        initEmojiPages(EmojiManager.getInstance().emojis);
    }

    public final void initEmojiPages(List<EmojiInfo> emojiList) {

        pageViews = new ArrayList<>();
        View pageFirst = new View(getContext());// 先填满  left
        pageFirst.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(pageFirst);

        // 每页 28 个表情
        int pageSize = emojiList.size() / 28;
        // Rounds up: 60 emojis give 60 / 28 = 2 with remainder 4, so 3 pages. An empty list gives
        // 0 pages and leaves only the two padding pages.
        if (emojiList.size() % 28 > 0) {
            pageSize = pageSize + 1;
        }

        // 中间加载表情
        for (int i = 0; i < pageSize; i++) {
            int startIndex = i * 28;
            int endIndex = startIndex + 28;
            // Clamps the last page: with 60 emojis, page 2 runs from 56 to 60 and holds 4 items.
            if (endIndex >= emojiList.size()) {
                endIndex = emojiList.size();
            }

            // 每一页  使用 emoji的分页数据
            GridView mGridView = new GridView(getContext());

            // Each page's adapter sees only its own slice, so the click position is relative to
            // that page.
            final EmojiAdapter eaadapter = new EmojiAdapter(getContext(), emojiList.subList(startIndex, endIndex));
            mGridView.setAdapter(eaadapter);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EmojiInfo emojiBean = (EmojiInfo) eaadapter.getItem(position);
                    // Recognises the delete key by its drawable id, not by its name.
                    if (emojiBean.getResId() == R.drawable.emoji_sl_emoji_del) {// 判断是否是删除键

                        if (!TextUtils.isEmpty(editText.getText())) {
                            int selection = editText.getSelectionStart();
                            // With the cursor at the very start there is nothing to delete.
                            if (selection > 0) {
                                String text = editText.getText().toString().substring(0, selection);

                                int smileIndex = text.lastIndexOf("[");
                                int smileEndIndex = text.lastIndexOf("]");

                                // Removes a whole code only when the text before the cursor ends
                                // with ']' and contains an earlier '['. With "hi[ok]" and the
                                // cursor at 6, '[' is at 2 and ']' is at 5, so the candidate key
                                // is "[ok]".
                                if (smileIndex != -1 && smileEndIndex == selection - 1) {
                                    CharSequence smileKey = text.substring(smileIndex, selection);

                                    // A registered name removes the whole range, here 2 to 6.
                                    // Bracketed text that is not registered loses only its closing
                                    // ']'.
                                    if (EmojiManager.getInstance().emojiNames.containsKey(smileKey.toString())) {
                                        editText.getEditableText().delete(smileIndex, selection);
                                    } else {
                                        editText.getEditableText().delete(selection - 1, selection);
                                    }

                                } else {// 末尾不是smile
                                    editText.getEditableText().delete(selection - 1, selection);
                                }

                            }
                        }

                    } else {
                        // Items with an empty name insert nothing.
                        if (!TextUtils.isEmpty(emojiBean.getName())) {
                            editText.insertEmoji(emojiBean.getName());
                        }
                    }
                }
            });

            // Seven columns, so a full page of 28 fills four rows.
            mGridView.setNumColumns(7);
            mGridView.setBackgroundColor(Color.TRANSPARENT);
            mGridView.setHorizontalSpacing(ToastUtil.dip2px(getContext(), 10f));
            mGridView.setVerticalSpacing(ToastUtil.dip2px(getContext(), 10f));
            mGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            mGridView.setCacheColorHint(0);
            // Padding is in raw pixels, unlike the dp-based spacing set above.
            mGridView.setPadding(10, 0, 10, 0);
            mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            mGridView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mGridView.setGravity(Gravity.CENTER);

            pageViews.add(mGridView);
        }

        View end = new View(getContext());// 先填满  right
        end.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(end);

        // Both calls read pageViews, so they run only after the list is complete, with both
        // padding pages added.
        initIndicators();
        initViewPager();

    }

    /**
     * 初始化 分页器 指示器 小圆点
     */
    public final void initIndicators() {
        indicatorViews = new ArrayList<>();
        ImageView mImageView;
        for (int i = 0; i < pageViews.size(); i++) {
            mImageView = new ImageView(getContext());
            mImageView.setBackgroundResource(R.drawable.emoji_ic_emoji_page_nor);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = 8;
            layoutParams.height = 8;
            indicatorLayout.addView(mImageView, layoutParams);
            // Padding pages still get a dot, which keeps indexes aligned with pageViews, but that
            // dot is hidden.
            if (i == 0 || i == pageViews.size() - 1) {
                mImageView.setVisibility(GONE);
            }
            // Position 1, the first grid, starts selected to match setCurrentItem(1) in
            // initViewPager.
            if (i == 1) {
                mImageView.setBackgroundResource(R.drawable.emoji_ic_emoji_page_sl);
            }
            indicatorViews.add(mImageView);
        }
    }

    public final void initViewPager() {
        currentPage = 0;
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        // Opens on the first grid and skips the left padding page. The listener is added
        // afterwards, so this jump does not touch currentPage, which already holds 0 for the first
        // grid.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Pager position 3 maps to grid 2.
                currentPage = arg0 - 1;
                updateIndicator(arg0);

                // indicatorViews has one entry per page, so size - 1 is the right padding page.
                // Landing on either padding page moves the pager one step inward and marks that
                // page's dot. With 3 grids, position 4 returns to 3, and setCurrentItem then
                // reports position 3 through onPageSelected again.
                if (arg0 == indicatorViews.size() - 1 || arg0 == 0) {
                    if (arg0 == 0) {
                        viewPager.setCurrentItem(arg0 + 1);
                        indicatorViews.get(1).setBackgroundResource(R.drawable.emoji_ic_emoji_page_sl);
                    } else {
                        viewPager.setCurrentItem(arg0 - 1);
                        indicatorViews.get(arg0 - 1).setBackgroundResource(R.drawable.emoji_ic_emoji_page_sl);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
