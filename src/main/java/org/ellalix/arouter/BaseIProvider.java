package org.ellalix.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's ARouter provider: each module's service is looked up through ARouter by its interface.
 */
public interface BaseIProvider extends IProvider {
}
