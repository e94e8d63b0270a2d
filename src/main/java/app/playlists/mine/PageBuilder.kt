/*
 * Supplier of a Unit stream used as a page rebuild signal.
 */
package app.playlists.mine

import app.core.function.ObservableSupplier

interface PageBuilder : ObservableSupplier<Unit>
