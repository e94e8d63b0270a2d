/*
 * Typed stream of MinuteSelectionState values, inheriting all behaviour from SubjectStream.
 */
package app.adapter

import app.galnovik.MinuteSelectionState
import app.rx.SubjectStream

class ModelAdapter : SubjectStream<MinuteSelectionState>() {
}
