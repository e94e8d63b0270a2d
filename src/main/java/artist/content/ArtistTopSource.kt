/*
 * Declares how an ArtistSinglesPageRequest maps to an ArtistSinglesPage; ArtistTopMapper
 * implements it.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistSinglesPage
import artist2.ArtistSinglesPageRequest

interface ArtistTopSource : SingleMapper<ArtistSinglesPageRequest, ArtistSinglesPage>
