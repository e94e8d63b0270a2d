/*
 * Returns true only for a Remote playback target and false for every other target.
 */
package app.playback2

import target.PlaybackTarget

object SeekEventFilter : (PlaybackTarget) -> Boolean {

    override fun invoke(t: PlaybackTarget): Boolean {
        return t is PlaybackTarget.Remote
    }
}
