/*
 * Supplies refresh statuses as an observable, which RefreshStatusSource builds from.
 */
package app.sync

import syncmodel.RefreshStatus
import app.core.function.ObservableSupplier

interface AlbumStatusSource : ObservableSupplier<RefreshStatus>
