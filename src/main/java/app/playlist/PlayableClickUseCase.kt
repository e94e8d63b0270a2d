/*
 * Turns a clicked-item request into a Completable, and a lambda can implement it.
 */
package app.playlist

import app.core.function.CompletableMapper

fun interface PlayableClickUseCase :
    CompletableMapper<PlayableContentPageItemClickedRequest>
