/*
 * An ObservableSupplier of Boolean values, with no members of its own.
 */
package app.settings.flags

import app.core.function.ObservableSupplier

interface FlagSource : ObservableSupplier<Boolean>
