/*
 * Passes every next-track event straight to the wrapped track handler.
 */
package app.preload2

import preloading.NextTrack
import transitionhandlers.TrackHandler

// Track parameter forwarder
class TrackParamForwarder(val listener: TrackHandler) : TrackEventListener<NextTrack> {
    override fun accept(e: NextTrack) = listener.handle(e)
}
