/*
 * map only wraps lazily in MappingSequence; toList and toMutableList drain everything into an
 * ArrayList via toCollection, and asIterable asks for a fresh iterator per loop.
 */
package sequence

import java.util.ArrayList

import collections.ListUtils

// 工具方法
fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}

fun <T> Sequence<T>.asIterable(): Iterable<T> = Iterable { this.iterator() }

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    return MappingSequence(this, transform)
}

fun <T> Sequence<T>.toList(): List<T> = ListUtils.optimizeReadOnlyList(this.toMutableList())

fun <T> Sequence<T>.toMutableList(): MutableList<T> = toCollection(ArrayList())
