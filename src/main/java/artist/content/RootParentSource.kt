/*
 * Declares how an ArtistSimilarArtistPageRequest maps to an ArtistSimilarArtistsPage;
 * RootParentMapper implements it.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistSimilarArtistPageRequest
import artist2.ArtistSimilarArtistsPage

interface RootParentSource : SingleMapper<ArtistSimilarArtistPageRequest, ArtistSimilarArtistsPage>
