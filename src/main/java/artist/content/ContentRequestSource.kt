/*
 * Declares how an ArtistAlbumPageRequest maps to an ArtistAlbumsPage; ContentRequestMapper
 * implements it.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistAlbumPageRequest
import artist2.ArtistAlbumsPage

interface ContentRequestSource :
    SingleMapper<ArtistAlbumPageRequest, ArtistAlbumsPage>
