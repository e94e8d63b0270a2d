/*
 * Maps a playback progress update to a reported RenvaNor, as TrackPlaybackMapper uses it.
 */
package app.renvanor

import app.core.function.SingleMapper
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate

interface PlaybackTrackReporter :
    SingleMapper<PlaybackProgressUpdate, RenvaNor>
