// Stands in for Kotlin's Ref.IntRef under the name a shrinker gave it (qi.z_2): an Int that a
// class and the callbacks it creates share; t is its value. Ref.IntRef is final, so this is a
// plain holder of the same shape.
package qi

class z_2 {
    @JvmField
    var t: Int = 0
}
