package com.component.oiltitlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.AttributeSet;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

    @Test
    public void titleBarShowsTheTitleAndTheBackIconItIsGiven() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tb_title, "原油行情")
                .addAttribute(R.attr.tb_leftSrc, "@drawable/titlebar_back")
                .build();
        TitleBar bar = new TitleBar(RuntimeEnvironment.getApplication(), attrs);

        assertEquals("原油行情", bar.tvTitle.getText().toString());
        ImageView back = bar.findViewById(R.id.tb_iv_left);
        assertNotNull(back.getDrawable());

        bar.setTitle("成品油");
        assertEquals("成品油", bar.tvTitle.getText().toString());
    }
}
