/*
 * Wraps a Java class together with a module name. Equality and hashing use only the class and
 * ignore the module name.
 */
package runtime

class ClassReference(
        override val jClass: Class<*>,
        val moduleName: String
) : ClassProvider {
    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
