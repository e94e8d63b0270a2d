/*
 * One lyric line, with an optional start and duration in milliseconds.
 */
package app.lyrics2

data class LyricItem(val startInMs: Int?, val durationInMs: Int?, val line: String)
