/*
 * Carries no state; its type alone selects the footer layout in the kind selection list.
 */
package com.alnobex.daldario.viewmodel;

public class SettingFloatBottomViewModel extends com.kelin.mvvmlight.base.BaseViewModel {}
