/*
 * Holds an ad source type and view index and hands drawing to a NatExpCall callback; getView
 * always returns null, so callers get output only through render.
 */
package com.pribefen.android.model;

import android.view.View;
import android.view.ViewGroup;

public class NatExpView implements ExpView {

    public int type;
    private NatExpCall natExpCall;
    /**
     * Left at 0 by the one-argument constructor.
     */
    public int index;

    public NatExpView(int type) {
        this.type = type;
    }

    public NatExpView(int type, int index) {
        this.type = type;
        this.index = index;
    }

    @Override
    public void render(ViewGroup container) {
        // With no callback set yet, render does nothing and leaves the container unchanged.
        if (natExpCall != null) {
            natExpCall.render(container);
        }
    }

    @Override
    public int getAdSourceType() {
        return type;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public int getViewIndex() {
        return index;
    }

    public void setNatExpCall(NatExpCall natExpCall) {
        this.natExpCall = natExpCall;
    }

    public NatExpCall getNatExpCall() {
        return natExpCall;
    }

    public interface NatExpCall {
        void render(ViewGroup container);
    }
}
