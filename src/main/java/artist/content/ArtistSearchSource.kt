/*
 * Declares how an ArtistAppearsOnPageRequest maps to an ArtistAppearsOnPage; ArtistSearchMapper
 * implements it.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistAppearsOnPage
import artist2.ArtistAppearsOnPageRequest

interface ArtistSearchSource : SingleMapper<ArtistAppearsOnPageRequest, ArtistAppearsOnPage>
