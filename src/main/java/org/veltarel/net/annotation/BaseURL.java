/*
 * Type-level annotation kept at runtime, so reflection can read the string held in value.
 */
package org.veltarel.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseURL {
    String value();
}
