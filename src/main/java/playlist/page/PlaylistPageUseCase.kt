/*
 * Declares the playlist page use case as a request-to-result mapper.
 */
package playlist.page

import app.core.function.MaybeMapper

interface PlaylistPageUseCase : MaybeMapper<PlaylistPageRequest, PlaylistPageResult>
