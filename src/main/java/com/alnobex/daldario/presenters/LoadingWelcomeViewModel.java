package com.alnobex.daldario.presenters;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

/**
 * Empty BaseListener subclass with no members of its own.
 */
public class LoadingWelcomeViewModel extends BaseListener {
}
