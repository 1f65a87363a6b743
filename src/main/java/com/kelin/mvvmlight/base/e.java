package com.kelin.mvvmlight.base;

/**
 * A marker the label editor fragment implements; no file calls a member of it.
 */
public interface e {
}
