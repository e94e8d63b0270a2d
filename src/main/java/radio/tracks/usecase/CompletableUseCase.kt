/*
 * Adds no members to CompletableFactory; PlaybackSessionCompletable implements it.
 */
package radio.tracks.usecase

import app.core.function.CompletableFactory

interface CompletableUseCase: CompletableFactory
