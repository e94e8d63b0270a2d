package playback.state

import app.core.function.ObservableSupplier
import app.streaming.StreamingState

/**
 * Creates a stream of streaming states.
 */
interface StateBuilder : ObservableSupplier<StreamingState>
