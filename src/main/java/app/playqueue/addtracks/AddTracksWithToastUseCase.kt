/*
 * The same request-to-Completable contract, with user feedback on success or failure.
 */
package app.playqueue.addtracks

import addtoqueue.AddTracksRequest
import app.core.function.CompletableMapper

internal interface AddTracksWithToastUseCase : CompletableMapper<AddTracksRequest>
