// Stand-in for Google Play services' TaskCompletionSource (not served) under the name that a shrinker
// gave it: b sets the task's result.
package pc

class j_2<T> {
    var result: T? = null

    fun b(value: T) {
        result = value
    }
}
