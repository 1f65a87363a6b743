/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.alnobex.daldario.middleware.modules;

public final class ModuleHolder {
}
