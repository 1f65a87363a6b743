package marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a class as a data model read from server payloads.
 */
@Documented
@Target(ElementType.TYPE)
public @interface ModelMarker {
}
