/*
 * Requires a URL; transformTo falls back to PlaybackPreference.DEFAULT when it is omitted.
 */
package music.input.models

data class UrlTransformInput(
  val transformTo: PlaybackPreference = PlaybackPreference.DEFAULT,
  val url: String
)
