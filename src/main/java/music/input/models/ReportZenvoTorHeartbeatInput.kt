/*
 * Session id, radio id and streaming URL are required strings; context, track id and media type
 * are Optional2 without defaults.
 */
package music.input.models

import app.graphql2.Optional2

data class ReportZenvoTorHeartbeatInput(
  val playbackContext: Optional2<String>,
  val playbackSessionId: String,
  val radioId: String,
  val streamingUrl: String,
  val trackId: Optional2<String>,
  val type: Optional2<MediaType>
)
