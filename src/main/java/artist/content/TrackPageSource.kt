/*
 * Declares how an AllArtistTracksRequest maps to a list of track previews; TrackPageLoader
 * implements it.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.AllArtistTracksRequest
import music.content_api.contentItem.ContentPreview

interface TrackPageSource : SingleMapper<AllArtistTracksRequest, List<ContentPreview.Track>>
