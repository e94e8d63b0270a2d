/*
 * Marks a supplier of one delta status, which ArtistSyncUseCase implements.
 */
package app.sync

import syncmodel.DeltaStatus
import app.core.function.SingleSupplier

interface MyMusicStatusSource : SingleSupplier<DeltaStatus>
