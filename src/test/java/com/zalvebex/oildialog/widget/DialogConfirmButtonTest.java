package com.zalvebex.oildialog.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogConfirmButtonTest {

    @Test
    public void confirmButtonShowsItsLabel() {
        DialogConfirmButton confirm = new DialogConfirmButton(RuntimeEnvironment.getApplication());

        // The layout was inflated into the button and bound through its module's mapper.
        assertSame(confirm.getBinding(), DataBindingUtil.findBinding(confirm.getButton()));

        confirm.setData("OK");
        assertEquals("OK", ((TextView) confirm.getButton()).getText().toString());
    }
}
