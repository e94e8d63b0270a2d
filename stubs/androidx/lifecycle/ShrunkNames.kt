// Stands in for the lifecycle library's types under the names that a shrinker gave them in the app's
// build; each hands on to the real androidx.lifecycle type: u_2 is MutableLiveData (k sets the
// value, d reads it), LiveData's g (observes forever), j (removes an observer) and e (tells if it has any), i0_2.b Transformations.switchMap, p0_2 a ViewModelStoreOwner
// (x is its store; the app's fragments, androidx.fragment.app.n_2, are one).
package androidx.lifecycle

open class u_2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun k(value: T) = setValue(value)

    fun d(): T? = value
}

/** k on a plain MutableLiveData, as u_2 has it: sets the value. */
fun <T> MutableLiveData<T>.k(value: T) = setValue(value)

/** LiveData's observeForever (g), removeObserver (j) and hasObservers (e). */
fun <T> LiveData<T>.g(observer: Observer<in T>) = observeForever(observer)

fun <T> LiveData<T>.j(observer: Observer<in T>) = removeObserver(observer)

fun <T> LiveData<T>.e(): Boolean = hasObservers()

object i0_2 {
    @JvmStatic
    fun <X, Y> b(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(transform)
}

interface p0_2 {
    fun x(): ViewModelStore
}
