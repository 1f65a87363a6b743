/*
 * Attaches a raw, unparameterised Class reference to a type, kept for reflection at runtime.
 */
package org.veltarel.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SERIALIZE {
    Class value();
}
