/*
 * Provider type, extending BaseIProvider, whose one method supplies a Fragment.
 */
package com.daldario.datarouter;

import androidx.fragment.app.Fragment;

import org.ellalix.arouter.BaseIProvider;

public interface IDataProvider extends BaseIProvider {
    Fragment getFragment();
}
