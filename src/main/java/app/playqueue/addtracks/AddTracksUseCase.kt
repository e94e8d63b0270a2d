/*
 * A mapper that turns an add-tracks request into a Completable.
 */
package app.playqueue.addtracks

import addtoqueue.AddTracksRequest
import app.core.function.CompletableMapper

internal interface AddTracksUseCase : CompletableMapper<AddTracksRequest>
