/*
 * Converts a KClass to a Java Class, with toObjectClass replacing primitive classes by their
 * wrapper types.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * For Int::class this yields the primitive int class.
 */
fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    return this.java
}

fun <T : Any> KClass<T>.toObjectClass(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        @Suppress("UNCHECKED_CAST")
        return jClass as Class<T>
    }
    // 基本类型映射为对应的包装类
    val boxed: Class<*> = when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    }
    // boxed is typed Class<*>, so this cast restores T.
    @Suppress("UNCHECKED_CAST")
    return boxed as Class<T>
}
