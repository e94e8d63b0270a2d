// Stand-in for Compose runtime's per-thread value map (ThreadMap, internal to the library) under the
// name that a shrinker gave it: a is its size, b the thread ids and c the values.
package r0

class e_2(@JvmField val a: Int, @JvmField val b: LongArray, @JvmField val c: Array<Any?>)
