/*
 * Supplies an Observable that tells whether the loading indicator should show.
 */
package app.loading.state

import app.core.function.ObservableSupplier

fun interface ShouldDisplayLoadingSupplier :
    ObservableSupplier<Boolean>
