package runtime

import reflection.DeclarationContainer

/**
 * Gives the Java class backing a declaration container.
 */
interface ClassProvider : DeclarationContainer {
    /**
     * ClassReference compares and hashes by this class alone.
     */
    val jClass: Class<*>
}
