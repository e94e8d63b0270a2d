/*
 * Contract for a stream of ContentPreview.Track values, implemented by CurrentTrackObservableImpl.
 */
package app.playqueue.addtracks

import app.core.function.ObservableSupplier
import music.content_api.contentItem.ContentPreview

internal interface CurrentTrackObservable : ObservableSupplier<ContentPreview.Track>
