/*
 * Contract for turning a radio request into a playback Completable.
 */
package download.playback

import app.core.function.CompletableMapper
import download.playback.model.RadioPlaybackRequest

interface RadioPlaybackUseCase : CompletableMapper<RadioPlaybackRequest>
