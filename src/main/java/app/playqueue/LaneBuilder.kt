/*
 * Maps a QueueListRequest to the flat PlaybackTarget list of lane headers and track items.
 */
package app.playqueue

import app.core.function.Mapper
import app.playback.titles.PlaybackTarget
import app.playback.titles.QueueListRequest

interface LaneBuilder : Mapper<QueueListRequest, List<PlaybackTarget>>
