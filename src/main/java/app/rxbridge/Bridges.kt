/*
 * Converts RxJava 2 streams into their RxJava 3 types through the RxJava bridge library, so that
 * RxJava 3 code can subscribe to sources that still return RxJava 2 types.
 */
package app.rxbridge

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

/** An RxJava 2 stream read as RxJava 3's. */
fun <T : Any> ObservableBridge(source: io.reactivex.Observable<T>): io.reactivex.rxjava3.core.Observable<T> =
    RxJavaBridge.toV3Observable(source)

/**
 * The Single counterpart of ObservableBridge, also converted through RxJavaBridge.
 */
fun <T : Any> SingleBridge(source: io.reactivex.Single<T>): io.reactivex.rxjava3.core.Single<T> =
    RxJavaBridge.toV3Single(source)
