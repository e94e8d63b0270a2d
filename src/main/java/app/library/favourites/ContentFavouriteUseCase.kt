/*
 * Contract for mapping a content link to a single Boolean result.
 */
package app.library.favourites

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink

interface ContentFavouriteUseCase : SingleMapper<ContentLink, Boolean>
