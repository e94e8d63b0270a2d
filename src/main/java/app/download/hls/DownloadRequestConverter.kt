/*
 * Names the mapper type from a track stream to an offline download request.
 */
package app.download.hls

import app.core.function.Mapper
import track.stream.TrackStream

interface DownloadRequestConverter : Mapper<TrackStream, offline.DownloadRequest>
