/*
 * Names a supplier of one SyncResult for tracks; it adds no members.
 */
package app.sync

import app.core.function.SingleSupplier
import app.sync.model.SyncResult

interface TrackSyncSource: SingleSupplier<SyncResult>
