// Stands in for the lifecycle library's types under the names that a shrinker gave them in the app's
// build; each hands on to the real androidx.lifecycle type: u_2 is MutableLiveData (k sets the
// value, d reads it), i0_2.b Transformations.switchMap, p0_2 a ViewModelStoreOwner
// (x is its store; the app's fragments, androidx.fragment.app.n_2, are one).
package androidx.lifecycle

open class u_2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun k(value: T) = setValue(value)

    fun d(): T? = value
}

object i0_2 {
    @JvmStatic
    fun <X, Y> b(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(transform)
}

interface p0_2 {
    fun x(): ViewModelStore
}
