/*
 * Watches whether a content link is favourited; observe just calls map.
 */
package app.library.favourites

import app.core.function.MaybeMapper
import music.content_api.contentItem.ContentLink

interface ContentFavouriteObserver : MaybeMapper<ContentLink, Boolean> {
    fun observe(link: ContentLink) = map(link)
}
