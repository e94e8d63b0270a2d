// Stands in for RxJava 3's Maybe operators under the names that a shrinker gave them: e_2.t is
// the empty Maybe.
package io.reactivex.rxjava3.internal.operators.maybe

import io.reactivex.rxjava3.core.Maybe

object e_2 {
    @JvmField
    val t: Maybe<Any> = Maybe.empty()
}
