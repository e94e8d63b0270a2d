/*
 * Carries the artist preview and optional parent id used to load an artist's browser children.
 */
package androidauto

import music.content_api.contentItem.ContentPreview

data class ArtistChildrenRequest(
    val artistPreview: ContentPreview.Artist,
    val parentId: String?
) {

    override
    fun toString(): String =
        "GetAndroidAutoArtistChildrenRequest(artistPreview=$artistPreview, parentId=$parentId)"

}
