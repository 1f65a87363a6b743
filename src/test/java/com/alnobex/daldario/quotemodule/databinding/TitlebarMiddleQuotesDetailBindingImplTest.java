package com.alnobex.daldario.quotemodule.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.presenters.TitleBarSwitchViewModel;

import org.ellalix.widget.AutomaticScalingTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.identificationquote.IdentificationQuotesView;

/** The quote detail's title bar with its previous and next arrows. */
@RunWith(RobolectricTestRunner.class)
public class TitlebarMiddleQuotesDetailBindingImplTest {

    /** On the first quote the left arrow takes no tap; on the last the right arrow takes none. */
    @Test
    public void anArrowWithNoQuoteBehindItIsNotClickable() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout root = new RelativeLayout(context);
        Object[] bindings = {
                root, new AutomaticScalingTextView(context), new IdentificationQuotesView(context),
                new IdentificationQuotesView(context), new TextView(context), new TextView(context),
                new ImageView(context), new ImageView(context), new LinearLayout(context)};
        TitlebarMiddleQuotesDetailBindingImpl binding =
                new TitlebarMiddleQuotesDetailBindingImpl(null, new View[] {root}, bindings);

        TitleBarSwitchViewModel model = new TitleBarSwitchViewModel(null, null);
        model.hasPrevious = false;
        model.hasNext = true;
        binding.setViewModel(model);
        binding.executePendingBindings();
        assertFalse(binding.ivLeft.isClickable());
        assertTrue(binding.ivRight.isClickable());

        model.hasPrevious = true;
        model.hasNext = false;
        binding.invalidateAll();
        binding.executePendingBindings();
        assertTrue(binding.ivLeft.isClickable());
        assertFalse(binding.ivRight.isClickable());
    }
}
