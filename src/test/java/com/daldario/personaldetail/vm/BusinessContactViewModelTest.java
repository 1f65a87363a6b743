package com.daldario.personaldetail.vm;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;

/** Business contact: tapping the e-mail copies it and says so. */
@RunWith(RobolectricTestRunner.class)
public class BusinessContactViewModelTest {

    @Test
    public void copyingTheEmailPutsItOnTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.init(context);
        BusinessContactViewModel vm = new BusinessContactViewModel();

        vm.copyEmail(new View(context));

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(vm.getEmail(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
