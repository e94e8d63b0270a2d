/*
 * Declares how an ArtistTracksPageRequest maps to an ArtistTracksPage; PlaylistItemsMapper
 * implements it.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistTracksPage
import artist2.ArtistTracksPageRequest

interface PlaylistItemsSource : SingleMapper<ArtistTracksPageRequest, ArtistTracksPage>
