/*
 * Declares a view model type that adds nothing to its base class.
 */
package com.alnobex.daldario.viewmodel;

public class DepositItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
}
