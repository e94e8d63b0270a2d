package model

import music.content_api.contentItem.ContentPreview

/** Told to the favourites' listeners once content has left the user's favourites. */
sealed class RemoveFavouriteEvent {
    data class Removed(val contentPreview: ContentPreview) : RemoveFavouriteEvent()
}
