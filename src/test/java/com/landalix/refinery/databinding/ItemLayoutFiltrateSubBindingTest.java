package com.landalix.refinery.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.alnobex.daldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemLayoutFiltrateSubBindingTest {

    @Test
    public void filterRowShowsItsNameAndWhetherItIsChosen() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_layout_filtrate_sub, null, false);
        ItemLayoutFiltrateSubBindingImpl binding = new ItemLayoutFiltrateSubBindingImpl(null, root);

        binding.setText("Shandong");
        binding.setSelected(true);
        binding.executePendingBindings();
        assertEquals("Shandong", binding.textView.getText().toString());
        assertTrue(binding.textView.isSelected());

        // A cleared choice (null) reads as not chosen.
        binding.setSelected(null);
        binding.executePendingBindings();
        assertFalse(binding.textView.isSelected());
    }
}
