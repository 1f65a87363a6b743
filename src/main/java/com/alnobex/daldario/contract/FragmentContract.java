package com.alnobex.daldario.contract;

import com.kelin.mvvmlight.base.f;

/**
 * Marker contract for fragments; it adds nothing to f.
 */
public interface FragmentContract<P> extends f<P> {
}
