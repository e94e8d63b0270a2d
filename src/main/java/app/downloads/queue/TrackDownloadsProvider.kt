/*
 * Supplies a Single holding the track download list; SortedTrackDownloadsProvider implements it.
 */
package app.downloads.queue

import app.core.function.SingleSupplier
import soltanex.music.downloads_api.data.model.TrackDownload

interface TrackDownloadsProvider : SingleSupplier<List<TrackDownload>>
