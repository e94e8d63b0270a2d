// Stands in, under the name that a shrinker gave it, for the bridge that hands an RxJava 3 Single to
// RxWorker as the Single type that it returns: with RxWorker's stand-in taking
// RxJava 3's Single, the Single is handed on as it is.
package yg

import io.reactivex.rxjava3.core.Single

fun <T : Any> SingleBridge(source: Single<T>): Single<T> = source
