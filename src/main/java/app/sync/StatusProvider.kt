package app.sync

import syncmodel.DeltaStatus
import app.core.function.Consumer

/**
 * Accepts each DeltaStatus produced by a sync run.
 */
interface StatusProvider : Consumer<DeltaStatus>
