/*
 * Single-method contract mapping an id string to a Single of Lyrics.
 */
package app.lyrics3

import app.core.function.SingleMapper
import app.lyrics2.Lyrics

fun interface LyricsSourceContract : SingleMapper<String, Lyrics>
