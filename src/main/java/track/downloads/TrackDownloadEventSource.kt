/*
 * Marks a supplier of track download event streams; TrackDownloadObserver implements it.
 */
package track.downloads

import app.core.function.ObservableSupplier
import soltanex.music.downloads_api.data.model.TrackDownloadEvent

interface TrackDownloadEventSource : ObservableSupplier<TrackDownloadEvent>
