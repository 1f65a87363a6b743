/*
 * Empty row type that selects the bottom layout in the dark-quote settings list.
 */
package com.alnobex.daldario.presenters;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

public class SettingFloatBottomtemViewModel extends BaseListener {
}
