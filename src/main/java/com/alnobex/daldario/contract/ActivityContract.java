package com.alnobex.daldario.contract;

import com.kelin.mvvmlight.base.f;

/**
 * Marker contract for activities; it adds nothing to f.
 */
public interface ActivityContract<P> extends f<P> {
}
