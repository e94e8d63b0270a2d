/*
 * Maps an artist page request to its result through MaybeMapper.
 */
package app.artistpage2

import app.core.function.MaybeMapper

interface ArtistPageUseCase : MaybeMapper<ArtistPageRequest, ArtistPageResult>
