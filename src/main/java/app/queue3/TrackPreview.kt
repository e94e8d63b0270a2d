/*
 * Holds a track's title, an artist line of the artist name followed directly by the
 * featured-artists description, and a favourite toggle.
 */
package app.queue3

import app.talverel.FavouriteToggle
import music.content_api.contentItem.ContentPreview

internal class TrackPreview(
    track: ContentPreview.Track,
    val openTalveRelUsecase: FavouriteToggle
) {

    val title: String = track.contentLink.title
    val artistLine: String = track.artistName + track.featuredArtistsDescription

}
