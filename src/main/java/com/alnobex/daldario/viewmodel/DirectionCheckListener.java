/*
 * Links the direction toggle to the tip row of TradeMarketPriceViewModel. Checking the switch sets
 * the tip VISIBLE and unchecking sets it GONE, so the tip follows the switch state on every
 * change.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;
import android.widget.CompoundButton;

/*package*/
final class DirectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final TradeMarketPriceViewModel viewModel;

    private DirectionCheckListener(TradeMarketPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static CompoundButton.OnCheckedChangeListener create(TradeMarketPriceViewModel viewModel) {
        return new DirectionCheckListener(viewModel);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            viewModel.setTipVisibility(View.VISIBLE);
        } else {
            viewModel.setTipVisibility(View.GONE);
        }
    }
}
