/*
 * Declares how an artist content link maps to an artist preview; ArtistNameMapper implements it.
 */
package artist.content

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

interface ArtistNameSource : SingleMapper<ContentLink.Artist, ContentPreview.Artist>
