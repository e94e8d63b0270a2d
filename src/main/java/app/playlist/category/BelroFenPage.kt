/*
 * Holds a playlist page with its title and cache expiration time.
 */
package app.playlist.category

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

data class BelroFenPage(val playlists: ContentCollectionPage, val title: String, val cacheExpirationTime: Double)
