package com.component.viewinspector;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inspector's overlay window. */
@RunWith(RobolectricTestRunner.class)
public class ViewInspectorFloatingWindowTest {

    @After
    public void forgetTheWindow() {
        ViewInspectorFloatingWindow.isShowViewInspectorWindow = false;
    }

    @Test
    public void anOverlayTheSystemRefusesIsNotMarkedShown() {
        final WindowManager refusing = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) {
                        throw new WindowManager.BadTokenException("permission denied for window type 2038");
                    }
                    return null;
                });
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return Context.WINDOW_SERVICE.equals(name) ? refusing : super.getSystemService(name);
            }
        };

        try {
            new ViewInspectorFloatingWindow().createFloatWindow(context);
        } catch (WindowManager.BadTokenException refused) {
            // as on a device without the overlay permission
        }

        assertFalse(ViewInspectorFloatingWindow.isShowViewInspectorWindow);
    }
}
