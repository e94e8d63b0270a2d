/*
 * Single-method supplier of preloaded tracks; NextTrackPreloader implements it.
 */
package app.preload2

import app.core.function.ObservableSupplier
import music.content_api.contentItem.ContentPreview

fun interface TrackSource : ObservableSupplier<ContentPreview.Track?>
