/*
 * Declares one no-argument callback, switchRegisterFragment, for an implementer to provide.
 */
package com.alnobex.daldario.common;

public interface ISwitchFragment {
    void switchRegisterFragment();
}
