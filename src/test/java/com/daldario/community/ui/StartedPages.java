package com.daldario.community.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The pages a community test started, destroyed after it so they take no late answers into the next test. */
final class StartedPages {
    private final List<ActivityController<?>> pages = new ArrayList<>();

    <T extends Activity> ActivityController<T> started(ActivityController<T> page) {
        pages.add(page);
        return page;
    }

    void destroyAll() {
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
