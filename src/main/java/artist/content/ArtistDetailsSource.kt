/*
 * Declares how an artist content link maps to its playable artist form; ArtistDetailsLoader
 * implements it.
 */
package artist.content

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface ArtistDetailsSource : SingleMapper<ContentLink.Artist, ContentPlayable.Artist>
