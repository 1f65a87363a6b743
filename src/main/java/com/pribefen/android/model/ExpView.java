package com.pribefen.android.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * An ad slot's view: which ad source filled it, where it sits, and how it draws into a container.
 */
public interface ExpView {
    void render(ViewGroup container);

    int getAdSourceType();

    View getView();

    int getViewIndex();
}
