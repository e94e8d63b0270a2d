/*
 * Names the async mapping from a track stream to a media source holder.
 */
package app.download.hls

import app.core.function.SingleMapper
import media.MediaSourceHolder
import track.stream.TrackStream

interface MediaSourceProvider : SingleMapper<TrackStream, MediaSourceHolder>
