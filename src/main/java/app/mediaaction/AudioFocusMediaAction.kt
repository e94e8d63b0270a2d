/*
 * Bundles a MediaAction with its Completable, the wanted audio focus state and an optional
 * no-focus fallback.
 */
package app.mediaaction

import app.media.MediaAction
import io.reactivex.rxjava3.core.Completable

data class AudioFocusMediaAction(
    val originalMediaAction: MediaAction,
    val action: Completable,
    val desiredAudioFocusState: AudioFocusState,
    val backupActionWithoutFocus: Completable?
)
