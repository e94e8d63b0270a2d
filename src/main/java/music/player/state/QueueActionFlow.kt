package music.player.state

import app.rx.SubjectStream

/**
 * Typed SubjectStream of QueueAction, with a class of its own distinct from PlaybackActionFlow.
 */
class QueueActionFlow : SubjectStream<QueueAction>()
