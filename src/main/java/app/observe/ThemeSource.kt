/*
 * Supplier of an Observable of Volume values.
 */
package app.observe

import app.core.function.ObservableSupplier
import volume.Volume

fun interface ThemeSource : ObservableSupplier<Volume>
