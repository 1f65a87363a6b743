/*
 * Mutable holder of two non-null strings and one boolean flag; the mask constructor fills omitted
 * arguments with defaults, and the no-argument constructor relies on it to default all three.
 */
package com.landalix.capitalaccount.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NodeProgressBarModel {
    private boolean progressState;

    private String subTitle;

    private String title;

    public NodeProgressBarModel() {
        // Mask 7 sets bits 1, 2 and 4, so title and subTitle become "" and progressState becomes
        // false, and the null arguments are never checked.
        this(null, null, false, 7, null);
    }

    public NodeProgressBarModel(String title, String subTitle, boolean progressState) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.title = title;
        this.subTitle = subTitle;
        this.progressState = progressState;
    }

    /**
     * Each set mask bit replaces one argument with its default before the checking constructor
     * runs: bit 1 for title, bit 2 for subTitle, bit 4 for progressState. For example, mask 2
     * keeps the given title but sets subTitle to "".
     */
    public NodeProgressBarModel(String title, String subTitle, boolean progressState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : subTitle, (mask & 4) != 0 ? false : progressState);
    }

    public final boolean getProgressState() {
        return this.progressState;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setProgressState(boolean progressState) {
        this.progressState = progressState;
    }

    public final void setSubTitle(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
