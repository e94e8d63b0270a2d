package app.mixed.loader

import io.reactivex.rxjava3.core.q_2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

interface MixedContentAlbumLoader {

    /**
     * Loads the album previews held by a mixed content link.
     */
    fun loadAlbums(mixedContent: ContentLink.MixedContent): q_2<ContentPreview.Album>
}
