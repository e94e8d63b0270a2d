/*
 * Marker for media actions that build a Completable; TrackPlayAction implements it.
 */
package app.playback.actions

import app.core.function.CompletableFactory

internal interface AudioFocusSource: CompletableFactory
