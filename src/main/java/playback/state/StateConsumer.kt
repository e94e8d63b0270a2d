package playback.state

import app.core.function.Consumer
import app.streaming.StreamingState

/**
 * Consumes streaming state updates.
 */
interface StateConsumer : Consumer<StreamingState>
