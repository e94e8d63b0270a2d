/*
 * Holds a playback Result together with a remoteIsFinished flag.
 */
package app.remoteplayback

import app.result.Result

data class RemotePlaybackState(
    val playbackstate: Result,
    val remoteIsFinished: Boolean
)
