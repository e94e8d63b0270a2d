// Stands in for RxJava 3's core types under the names that a shrinker gave them in the app's
// build; each name hands on to the real type of io.reactivex.rxjava3.core.
package io.reactivex.rxjava3.core

typealias a_2 = Completable
typealias b_2 = CompletableEmitter
typealias h_2<T> = Maybe<T>
typealias m_2<T> = Observable<T>
typealias q_2<T> = Single<T>
typealias r_2<T> = SingleEmitter<T>
