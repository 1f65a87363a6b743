package com.kelin.mvvmlight.base;

/**
 * The contract a view model keeps with its page, typed by the page's response model; the
 * contract package's activity and fragment contracts extend it. No file calls a member of it.
 */
public interface f<P> {
}
