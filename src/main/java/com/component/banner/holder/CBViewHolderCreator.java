/*
 * Declares a factory whose no-argument createHolder method returns an object of its type
 * parameter.
 */
package com.component.banner.holder;

public interface CBViewHolderCreator<Holder> {
    public Holder createHolder();
}
