// Stands in for the lifecycle library's types under the names that a shrinker gave them in the app's
// build; each hands on to the real androidx.lifecycle type: i0_2.b is Transformations.switchMap, p0_2
// a ViewModelStoreOwner (x is its store; the app's fragments, androidx.fragment.app.n_2, are one).
package androidx.lifecycle

object i0_2 {
    @JvmStatic
    fun <X, Y> b(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(transform)
}

interface p0_2 {
    fun x(): ViewModelStore
}
