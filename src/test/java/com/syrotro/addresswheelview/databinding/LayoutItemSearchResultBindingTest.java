package com.syrotro.addresswheelview.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alnobex.daldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resources.BR;

@RunWith(RobolectricTestRunner.class)
public class LayoutItemSearchResultBindingTest {

    @Test
    public void searchRowShowsTheTextItIsBoundTo() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_item_search_result, null, false);
        LayoutItemSearchResultBindingImpl binding = new LayoutItemSearchResultBindingImpl(null, root);
        assertSame(binding, DataBindingUtil.getBinding(root));

        binding.setSearchText("Shandong-Jinan");
        binding.executePendingBindings();
        assertEquals("Shandong-Jinan", binding.searchTextView.getText().toString());

        // A variable set by id is applied on the next frame, without an explicit flush.
        binding.setVariable(BR.regionName, "Hebei-Baoding");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hebei-Baoding", binding.searchTextView.getText().toString());
    }
}
