/*
 * Supplier of an Observable of SealedBase states.
 */
package app.observe

import app.core.function.ObservableSupplier
import base.SealedBase

fun interface StateSource : ObservableSupplier<SealedBase>
