// Stands in for RxJava 3's Maybe operators under the names that a shrinker gave them: c_2 is the
// real MaybeFromCallable, e_2.t the empty Maybe.
package io.reactivex.rxjava3.internal.operators.maybe

import io.reactivex.rxjava3.core.Maybe

typealias c_2<T> = MaybeFromCallable<T>

object e_2 {
    @JvmField
    val t: Maybe<Any> = Maybe.empty()
}
