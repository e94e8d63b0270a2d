/*
 * Single-method interface specialising the CompletableMapper contract to Int.
 */
package app.playback2

import app.core.function.CompletableMapper

fun interface IntSource : CompletableMapper<Int>
