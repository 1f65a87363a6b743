package com.peldelor.jalrero.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alnobex.daldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentJalreRoBindingTest {

    @Test
    public void homeLayoutBindsThroughItsMapperAndPassesTheClosingNewsToItsCard() {
        FragmentJalreRoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_oil_home, null, false);
        assertTrue(binding instanceof FragmentJalreRoBindingImpl);

        binding.setClosingNews("WTI 72.10 +1.2%");
        binding.setClosingNewsVisibility(View.GONE);
        binding.executePendingBindings();

        assertEquals("WTI 72.10 +1.2%", binding.closingNewsLayout.focusTarget.getText().toString());
        assertEquals(View.GONE, binding.closingNewsLayout.redPoint.getVisibility());
    }
}
