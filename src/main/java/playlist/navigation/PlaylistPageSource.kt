/*
 * Declares a supplier of an observable stream of Unit signals.
 */
package playlist.navigation

import app.core.function.ObservableSupplier

interface PlaylistPageSource : ObservableSupplier<Unit>
