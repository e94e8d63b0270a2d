/*
 * Holds a lazily created BehaviorSubject of StreamingState that starts with Ready.
 */
package app.state2

import app.streaming.StreamingState
import io.reactivex.rxjava3.subjects.BehaviorSubject

class StateHolder {
  val initialMode: StreamingState.Ready = StreamingState.Ready
  val subject = lazy { BehaviorSubject.createDefault<StreamingState>(initialMode) }
}
