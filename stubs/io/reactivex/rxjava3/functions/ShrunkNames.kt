// Stands in for RxJava 3's functional interfaces under the names that a shrinker gave them; each name is
// the real interface of io.reactivex.rxjava3.functions.
package io.reactivex.rxjava3.functions

typealias j_2<T, R> = Function<T, R>
