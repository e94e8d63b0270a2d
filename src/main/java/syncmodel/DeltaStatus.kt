package syncmodel

import app.sync.model.SyncResult

/** The sync of favourite albums and artists reports the same result as the others. */
typealias DeltaStatus = SyncResult
