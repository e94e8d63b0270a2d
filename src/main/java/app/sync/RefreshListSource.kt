/*
 * Marks a supplier of observable refresh-status lists, which RefreshStatusSource implements.
 */
package app.sync

import syncmodel.RefreshStatus
import app.core.function.ObservableSupplier

interface RefreshListSource : ObservableSupplier<List<RefreshStatus>>
