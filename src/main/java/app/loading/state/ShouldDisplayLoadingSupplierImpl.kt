/*
 * Supplies the should-display stream straight from the visibility subject's observeItems(), with
 * no mapping.
 */
package app.loading.state

import io.reactivex.rxjava3.core.Observable

internal class ShouldDisplayLoadingSupplierImpl(
    private val subject: LoadingVisibilitySubject,
) : ShouldDisplayLoadingSupplier {

    override fun build(): Observable<out Boolean> =
        subject.observeItems()
}
