// Stands in for RxJava 3's Single operators under the names that a shrinker gave them; each name
// is the real operator class.
package io.reactivex.rxjava3.internal.operators.single

typealias a_2<T> = SingleCreate<T>
typealias d_2<T> = SingleDelayWithCompletable<T>
typealias f<T> = SingleDoOnError<T>
typealias g_2<T> = SingleDoOnSuccess<T>
typealias i_2<T, R> = SingleFlatMap<T, R>
typealias j_2<T> = SingleFlatMapCompletable<T>
typealias l_2<T> = SingleFromCallable<T>
typealias n_2<T, R> = SingleMap<T, R>
typealias o_2<T> = SingleObserveOn<T>
typealias q_2<T> = SingleResumeNext<T>
typealias r_2<T> = SingleSubscribeOn<T>
