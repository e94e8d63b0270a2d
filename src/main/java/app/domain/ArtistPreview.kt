package app.domain

import music.content_api.contentItem.ContentPreview

/** An artist in the user's favourites, and when it was added. */
data class ArtistPreview(val artist: ContentPreview.Artist, val createdDate: String?)
