package app.renvomex.model

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

/** The albums of an album's artist, with the link that they are listed under. */
data class AlbumTracksResult(
    val albumLink: ContentLink.AlbumArtistAlbum,
    val contentCollectionPage: ContentCollectionPage
)
