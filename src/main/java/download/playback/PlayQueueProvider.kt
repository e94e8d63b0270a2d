/*
 * Contract for a parameterless action that finishes as a Completable.
 */
package download.playback

import radio.tracks.usecase.CompletableUseCase

interface PlayQueueProvider : CompletableUseCase
