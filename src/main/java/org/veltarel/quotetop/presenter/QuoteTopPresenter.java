/*
 * Keeps the QuoteTopView handed to the constructor until detachView clears it, and start does
 * nothing.
 */
package org.veltarel.quotetop.presenter;

/**
 * <p/>
 * 行情列表顶部view
 */
public class QuoteTopPresenter {

    public QuoteTopPresenter.QuoteTopView view;


    public QuoteTopPresenter(QuoteTopPresenter.QuoteTopView view) {
        this.view = view;
    }


    public interface QuoteTopView {
        void onShowAdjustDiff(int marketId);

        void onTopView(int zIndex);
    }

    public void detachView() {
        // Afterwards view is null, so later callers must check it first.
        this.view = null;
    }

    public void start() {

    }

}
