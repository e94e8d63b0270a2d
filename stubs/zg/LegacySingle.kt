// Stands in, under the name that a shrinker gave it, for the Single type that androidx.work's RxWorker
// returns from createWork; that stand-in (androidx.work.RxWorker) takes RxJava 3's Single.
package zg

typealias LegacySingle<T> = io.reactivex.rxjava3.core.Single<T>
