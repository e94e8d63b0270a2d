/*
 * Wraps StreamingStateMapper.toStreamingState as an RxJava Function, which SwitchingStateBuilder
 * passes to ObservableMap to convert Result streams.
 */
package playback.state

import app.result.Result
import app.streaming.StreamingState
import app.streaming.StreamingStateMapper
import io.reactivex.rxjava3.functions.Function

object StateMapper : Function<Result, StreamingState> {
    override fun apply(source: Result): StreamingState =
        StreamingStateMapper.toStreamingState(source)
}
