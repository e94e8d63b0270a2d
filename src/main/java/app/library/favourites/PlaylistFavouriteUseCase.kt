/*
 * Contract mapping a playlist link to a single Boolean result.
 */
package app.library.favourites

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink

interface PlaylistFavouriteUseCase : SingleMapper<ContentLink.Playlist, Boolean>
