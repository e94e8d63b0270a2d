/*
 * Holds a playback report: URL, time played, seconds played, optional context.
 */
package music.input.models

import app.graphql2.Optional2

data class ReportPlaybackInput(
    val playbackContext: Optional2<String>,
    val playbackUrl: String,
    val playedAt: String,
    val playedSeconds: Int
)
