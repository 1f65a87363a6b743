package org.veltarel.quotetop.vm;

import android.app.Activity;
import android.view.View;

import message.MessageCenter;
import message.MessageListener;

import org.veltarel.redpoint.RedPointConstant;

/**
 * Feeds the quick entry's red points into its view model while attached: the community tab's
 * count becomes the community dot's number, the morning report's count shows or hides its dot.
 */
public class QuickEntryRedPointHelper {

    private final OilQuickEntryViewModel viewModel;

    private final MessageListener communityListener = new MessageListener() {
        @Override
        public void onCountChanged(int count) {
            viewModel.getTradeOpenStatus().setValue(count);
        }
    };

    private final MessageListener morningNewsListener = new MessageListener() {
        @Override
        public void onCountChanged(int count) {
            viewModel.getEntryType().setValue(count > 0 ? View.VISIBLE : View.GONE);
        }
    };

    public QuickEntryRedPointHelper(OilQuickEntryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void attach(Activity activity) {
        MessageCenter.getInstance().register(RedPointConstant.COMMUNITY_TAB_RED_POINT, communityListener, true);
        MessageCenter.getInstance().register(RedPointConstant.MORNING_NEWS, morningNewsListener, true);
    }

    public void detach() {
        MessageCenter.getInstance().unregister(RedPointConstant.COMMUNITY_TAB_RED_POINT, communityListener);
        MessageCenter.getInstance().unregister(RedPointConstant.MORNING_NEWS, morningNewsListener);
    }
}
