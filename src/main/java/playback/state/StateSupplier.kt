package playback.state

import app.core.function.Supplier
import app.streaming.StreamingState

/**
 * Provides the current streaming state.
 */
interface StateSupplier : Supplier<StreamingState>
