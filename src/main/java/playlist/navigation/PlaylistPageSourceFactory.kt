/*
 * Declares a separate supplier type for an observable stream of Unit signals.
 */
package playlist.navigation

import app.core.function.ObservableSupplier

interface PlaylistPageSourceFactory : ObservableSupplier<Unit>
