package app.mediaaction

import io.reactivex.rxjava3.core.a_2
import app.media.MediaAction

/**
 * Pairs an action with a desired focus state; the backup action is nullable.
 */
data class AudioFocusMediaAction(
    val originalMediaAction: MediaAction,
    val action: a_2,
    val desiredAudioFocusState: AudioFocusState,
    val backupActionWithoutFocus: a_2?
)
