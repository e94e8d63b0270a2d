package player.remote

import app.core.function.Consumer
import app.result.Result

/**
 * Acts as a sink for remote playback state.
 */
interface PlaybackStateSink : Consumer<Result>
