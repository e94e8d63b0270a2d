/*
 * Declares a stream of QueueDropEvent values, taking all of its behaviour from SubjectStream.
 */
package app.config

import app.rx.SubjectStream
import playqueue.ops.QueueDropEvent

class SettingsRepositoryBase : SubjectStream<QueueDropEvent>()
