// Stands in for Kotlin's Ref.BooleanRef under the name a shrinker gave it (qi.w_2): a Boolean that a
// class and the callbacks it creates share; t is its value. Ref.BooleanRef is final, so this is a
// plain holder of the same shape.
package qi

class w_2 {
    @JvmField
    var t: Boolean = false
}
