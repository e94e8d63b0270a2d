/*
 * Contract that maps a VoiceSearchPlaybackRequest to the Completable that starts playback.
 */
package app.playback

import app.core.function.CompletableMapper

interface VoiceSearchPlaybackUseCase: CompletableMapper<VoiceSearchPlaybackRequest>
