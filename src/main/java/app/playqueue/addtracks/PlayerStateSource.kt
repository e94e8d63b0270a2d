/*
 * One-shot read of CurrentTrackState, implemented by zipping two sources in AddTracksDependencies.
 */
package app.playqueue.addtracks

import app.core.function.SingleSupplier
import playerstate.CurrentTrackState

internal interface PlayerStateSource : SingleSupplier<CurrentTrackState>
