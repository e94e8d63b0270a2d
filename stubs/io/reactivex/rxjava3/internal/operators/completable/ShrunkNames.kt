// Stands in for an RxJava 3 Completable operator under the name that a shrinker gave it (m_2).
package io.reactivex.rxjava3.internal.operators.completable

import io.reactivex.rxjava3.core.Completable

/** m_2: CompletablePeek with the callbacks that the app passes (on error, on complete, on terminate). */
fun m_2(source: io.reactivex.rxjava3.core.CompletableSource, onError: io.reactivex.rxjava3.functions.Consumer<in Throwable>, onComplete: io.reactivex.rxjava3.functions.Action, onTerminate: io.reactivex.rxjava3.functions.Action): Completable =
    CompletablePeek(source, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), onError, onComplete, onTerminate, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
