/*
 * Every entry point here ends in Single.fromCallable, so the request runs anew on each
 * subscription and a thrown exception reaches onError.
 */
package app.network.operation

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/** Makes a request (a ContentSourceCallable) into a Single that sends it when subscribed. */
object OperationFactory {
  @JvmStatic
  fun <T : Any> createOperation(callable: Callable<T>): Single<T> = Single.fromCallable(callable)

  /**
   * toSingle, adapt and the top-level functions are the same call under other names.
   */
  @JvmStatic
  fun <T : Any> toSingle(callable: Callable<T>): Single<T> = createOperation(callable)

  @JvmStatic
  fun <T : Any> adapt(callable: Callable<T>): Single<T> = createOperation(callable)
}

fun <T : Any> createOperation(callable: Callable<T>): Single<T> = OperationFactory.createOperation(callable)

fun <T : Any> Callable<T>.operation(): Single<T> = createOperation(this)
