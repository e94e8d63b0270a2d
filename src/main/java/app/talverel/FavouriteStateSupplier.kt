/*
 * Declares a supplier of Optional favourite flags, where empty means no flag is available.
 */
package app.talverel

import app.core.function.ObservableSupplier
import java.util.Optional

interface FavouriteStateSupplier : ObservableSupplier<Optional<Boolean>>
