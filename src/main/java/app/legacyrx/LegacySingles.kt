package app.legacyrx

// RxJava 2's single operators under the names that the network state resolver uses.
typealias LegacySingleMap<T, R> = io.reactivex.internal.operators.single.SingleMap<T, R>
typealias LegacySingleResumeNext<T> = io.reactivex.internal.operators.single.SingleResumeNext<T>
typealias LegacySingleJust<T> = io.reactivex.internal.operators.single.SingleJust<T>
