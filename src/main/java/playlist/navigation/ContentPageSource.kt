/*
 * Declares a supplier of an observable stream of create-playlist actions.
 */
package playlist.navigation

import app.core.function.ObservableSupplier
import app.createplaylist.CreatePlaylistAction

interface ContentPageSource : ObservableSupplier<CreatePlaylistAction>
