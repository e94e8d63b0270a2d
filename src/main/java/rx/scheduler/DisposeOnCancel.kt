/*
 * Cancellation handler that disposes the scheduled task and ignores the cause.
 */
package rx.scheduler

import io.reactivex.rxjava3.disposables.Disposable

internal class DisposeOnCancel(private val disposable: Disposable) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    disposable.dispose()
  }
}
