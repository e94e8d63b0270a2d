/*
 * Public contract for a stream of CurrentTrackState, implemented by PlayerStateCombiner.
 */
package app.playqueue.addtracks

import app.core.function.ObservableSupplier
import playerstate.CurrentTrackState

interface PlayerStateObservable : ObservableSupplier<CurrentTrackState>
