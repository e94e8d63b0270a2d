/*
 * Declares a mapper from an album tracks request to its result.
 */
package app.renvomex

import app.renvomex.model.AlbumTracksRequest
import app.renvomex.model.AlbumTracksResult
import app.core.function.SingleMapper

interface AlbumTracksUseCase: SingleMapper<AlbumTracksRequest, AlbumTracksResult>
