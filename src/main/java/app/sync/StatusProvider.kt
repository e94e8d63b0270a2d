package app.sync

import syncmodel.DeltaStatus
import app.core.function.Consumer

/**
 * Accepts each DeltaStatus produced by a sync run.
 */
interface StatusProvider : Consumer<DeltaStatus> {
    /** Reports a sync that brought no change of its own, so that the trackers read my music again. */
    fun refresh() = accept(DeltaStatus())
}
