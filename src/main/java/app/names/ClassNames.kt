/*
 * Caches each KClass's Java name, for example Outer.Inner gives "pkg.Outer$Inner"; no entry is
 * ever evicted.
 */
@file:JvmName("ClassNames")

package app.names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val classNameCache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getJavaName(): String =
    classNameCache.getOrPut(this) { java.name }
