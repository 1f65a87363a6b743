/*
 * Lets the user pick one of three price types, shows a checkmark on the chosen row, stores the
 * choice in SettingData and announces it with PriceTypeChangedEvent. The codes are 1 for now, 2
 * for buy and 3 for sell. setupViews registers this fragment as the click listener for all three
 * rows, looks up their check views and shows the stored type. onClick maps the row's view id to a
 * type code and passes it to selectPriceType.
 */
package com.alnobex.daldario.fragments;

import android.view.View;

import com.alnobex.daldario.memodule.databinding.FragmentSwitchTypePriceBinding;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.PriceTypeChangedEvent;
import com.veltarel.mvvm.BaseMvvmFragment;

import de.greenrobot.event.EventBus;

import com.alnobex.daldario.me.R.id;
import com.alnobex.daldario.me.R.layout;

public class SwitchPriceTypeFragment extends BaseMvvmFragment<FragmentSwitchTypePriceBinding>
        implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return layout.fragment_switch_type_price;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        binding.buyPriceForm.setOnClickListener(this);
        binding.nowPriceForm.setOnClickListener(this);
        binding.sellPriceForm.setOnClickListener(this);

        // All three rows use the same child id, so each lookup is scoped to its row. The lookups
        // must run before updateSelectionView, which dereferences these fields.
        nowPriceCheck = binding.nowPriceForm.findViewById(id.fm_iv_right);
        buyPriceCheck = binding.buyPriceForm.findViewById(id.fm_iv_right);
        sellPriceCheck = binding.sellPriceForm.findViewById(id.fm_iv_right);
        int showPriceType = SettingData.getInstance(requireContext()).getShowPriceType();
        updateSelectionView(showPriceType);

    }

    /**
     * Null until setupViews runs.
     */
    public View nowPriceCheck;
    public View buyPriceCheck;
    public View sellPriceCheck;

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // Ids other than the three rows are ignored, so nothing is saved or posted.
        if (viewId == id.fm_now_price) {
            selectPriceType(1);

        } else if (viewId == id.fm_buy_price) {
            selectPriceType(2);

        } else if (viewId == id.fm_sell_price) {
            selectPriceType(3);
        }
    }

    public final void selectPriceType(int priceType) {
        // The view is updated first, then the value is persisted, then the event is posted, so
        // subscribers read the new type.
        updateSelectionView(priceType);
        SettingData.getInstance(requireContext()).setShowPriceType(priceType);
        EventBus.getDefault().post(new PriceTypeChangedEvent());

    }

    public final void updateSelectionView(int priceType) {
        // Values outside 1 to 3 match no case and leave every checkmark as it was. A stored 0, for
        // example, keeps the layout's initial visibility.
        switch (priceType) {
            case 1:
                nowPriceCheck.setVisibility(View.VISIBLE);
                buyPriceCheck.setVisibility(View.GONE);
                sellPriceCheck.setVisibility(View.GONE);
                break;

            case 2:
                nowPriceCheck.setVisibility(View.GONE);
                buyPriceCheck.setVisibility(View.VISIBLE);
                sellPriceCheck.setVisibility(View.GONE);
                break;

            case 3:
                nowPriceCheck.setVisibility(View.GONE);
                buyPriceCheck.setVisibility(View.GONE);
                sellPriceCheck.setVisibility(View.VISIBLE);

                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
