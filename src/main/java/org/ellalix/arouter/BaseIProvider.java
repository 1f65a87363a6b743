package org.ellalix.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The base of the modules' router interfaces: each is an ARouter provider.
 */
public interface BaseIProvider extends IProvider {
}
