/*
 * Marks a supplier of observable delta statuses, adding nothing further.
 */
package app.sync

import syncmodel.DeltaStatus
import app.core.function.ObservableSupplier

interface ArtistStatusSource : ObservableSupplier<DeltaStatus>
