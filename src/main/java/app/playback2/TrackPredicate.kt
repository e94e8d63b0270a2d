/*
 * Single-method interface specialising SingleMapper with Track and Boolean type arguments.
 */
package app.playback2

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview

fun interface TrackPredicate : SingleMapper<ContentPreview.Track, Boolean>
