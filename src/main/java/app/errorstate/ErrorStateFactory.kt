/*
 * Declares how a failure and its retry callback become an ErrorStateViewModel for the error page.
 */
package app.errorstate

import io.reactivex.rxjava3.disposables.CompositeDisposable

interface ErrorStateFactory {

    fun create(
        throwable: Throwable,
        retryAction: () -> Unit,
        canRetry: Boolean,
        disposables: CompositeDisposable?
    ): ErrorStateViewModel
}
