package com.kelin.mvvmlight.base;

import androidx.databinding.BaseObservable;

/**
 * View model of one list item: an observable whose property changes its row's binding shows.
 */
public class BaseItemViewModel extends BaseObservable {
}
