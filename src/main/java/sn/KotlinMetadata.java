package sn;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a class that was written in Kotlin; it carries no data and changes nothing at run time.
 */
@Documented
@Target(ElementType.TYPE)
public @interface KotlinMetadata {
}
