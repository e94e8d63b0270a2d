/*
 * Names a consumer of PlaybackStopTrace values, which PlaybackStopTraceLogger implements.
 */
package app.trace.playback

import app.core.function.Consumer
import app.trace.PlaybackStopTrace

interface TracePlaybackStopUseCase : Consumer<PlaybackStopTrace>
