/*
 * Supplies an observable stream of Boolean flag values; BooleanFlagSourceImpl implements it.
 */
package app.profile.flags

import app.core.function.ObservableSupplier

interface BooleanFlagSource : ObservableSupplier<Boolean>
