/*
 * Pairs a favourite track with its creation date and link id.
 */
package app.favourites

import music.content_api.contentItem.ContentPreview

data class FavouriteTrackPreview(val track: ContentPreview.Track, val createdDate: String){
    val contentId = track.contentLink.id
}
