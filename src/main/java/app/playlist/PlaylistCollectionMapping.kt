/*
 * Maps a playlist collection param to a Single of one collection page.
 */
package app.playlist

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import app.core.function.SingleMapper

fun interface PlaylistCollectionMapping :
    SingleMapper<PlaylistCollectionParam, ContentCollectionPage>
