/*
 * Maps a stop signal to a Single list of track downloads.
 */
package app.downloads.offline

import app.core.function.SingleMapper
import app.downloads.signal.StopDownloadSignal
import soltanex.music.downloads_api.data.model.TrackDownload

interface StopDownloadPolicy : SingleMapper<StopDownloadSignal, List<TrackDownload>>
