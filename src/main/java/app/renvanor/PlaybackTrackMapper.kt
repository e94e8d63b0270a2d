/*
 * Maps one playback progress update to a single reported RenvaNor value.
 */
package app.renvanor

import app.core.function.SingleMapper
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate

interface PlaybackTrackMapper :
    SingleMapper<PlaybackProgressUpdate, RenvaNor>
