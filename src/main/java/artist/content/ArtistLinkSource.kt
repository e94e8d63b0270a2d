/*
 * Declares how an artist content link maps to an ArtistPage; ArtistLinkLoader implements it.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistPage
import music.content_api.contentItem.ContentLink

interface ArtistLinkSource : SingleMapper<ContentLink.Artist, ArtistPage>
