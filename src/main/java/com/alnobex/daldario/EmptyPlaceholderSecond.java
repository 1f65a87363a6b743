/*
 * An empty class with no fields or methods, so it holds no state or behaviour.
 */
package com.alnobex.daldario;

public class EmptyPlaceholderSecond {
}
