package com.alnobex.daldario.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.android.sdk.util.ToastUtil;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import org.veltarel.resource.round.RoundFrameLayout;

import app.ids.IdRes2;
import app.resources22.ColorIds;
import res.LayoutIds;

/**
 * 悬浮窗显示样式: the float price settings' style row opens it to choose the float window's price
 * mode (2 点差模式, 1 涨跌模式, kept as SettingData's float price mode), on the same two-choice page
 * as the quote lists' show style; a tap saves at once.
 */
public class SettingFloatWindowShowStyleActivity extends AbstractActivity {
    private RoundFrameLayout spreadStyle;
    private RoundFrameLayout upDownStyle;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingFloatWindowShowStyleActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_quote_select_show_style);
        spreadStyle = findViewById(IdRes2.fl_spread_style);
        upDownStyle = findViewById(IdRes2.fl_updown_style);
        select(SettingData.getInstance(this).getFloatPriceMode());
        spreadStyle.setOnClickListener(v -> select(2));
        upDownStyle.setOnClickListener(v -> select(1));
    }

    private void select(int mode) {
        RoundFrameLayout chosen = mode == 2 ? spreadStyle : upDownStyle;
        RoundFrameLayout other = mode == 2 ? upDownStyle : spreadStyle;
        chosen.setBorderColorResId(ColorIds.yellow_color);
        chosen.setBorderWidth(ToastUtil.dp2px(this, 2f));
        other.setBorderColorResId(0);
        other.setBorderWidth(0);
        SettingData.getInstance(this).setFloatPriceMode(mode);
    }
}
