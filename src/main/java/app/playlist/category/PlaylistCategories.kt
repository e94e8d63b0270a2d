/*
 * Holds a category page together with its cache expiration time.
 */
package app.playlist.category

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

data class PlaylistCategories(val categories: ContentCollectionPage, val cacheExpirationTime: Double)
