/*
 * Builds a download request from the stream's track id and stream URL, passed in that order.
 */
package app.download.hls

import offline.DownloadRequest
import track.stream.TrackStream

class DownloadRequestMapper : DownloadRequestConverter {
    override fun apply(param: TrackStream): DownloadRequest {
        return DownloadRequest(param.trackId, param.getStreamUrl())
    }
}
