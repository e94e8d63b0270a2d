package music.player.state

import app.rx.SubjectStream

/**
 * Typed SubjectStream of PlaybackAction, with a class of its own distinct from QueueActionFlow.
 */
class PlaybackActionFlow : SubjectStream<PlaybackAction>()
