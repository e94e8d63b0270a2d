/*
 * Contract for acting on a single-track playback request, with no result.
 */
package download.playback

import app.core.function.Consumer
import download.playback.model.PlaybackRequest

interface TrackPlaybackConsumer : Consumer<PlaybackRequest.Track>
