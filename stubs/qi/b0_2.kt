// Stands in for Kotlin's Ref.ObjectRef under the name a shrinker gave it (qi.b0_2): a value that a
// class and the callbacks it creates share; t is its value. Ref.ObjectRef is final, so this is a
// plain holder of the same shape.
package qi

class b0_2<T> {
    @JvmField
    var t: T? = null
}
