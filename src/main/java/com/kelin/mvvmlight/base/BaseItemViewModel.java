package com.kelin.mvvmlight.base;

/**
 * View model of one list item: an observable whose property changes its row's binding shows, with
 * the activity its row acts in.
 */
public class BaseItemViewModel extends BaseViewModel {
}
