/*
 * Supplier of an Observable stream of playlist ids.
 */
package app.playlists.mine

import app.core.function.ObservableSupplier

interface PlaylistIdBuilder : ObservableSupplier<String>
