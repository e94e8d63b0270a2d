/*
 * Loads a mixed-content link and emits one ContentPreview.Album as an RxJava Single.
 */
package app.mixed.loader


import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Single

interface MixedContentAlbumLoader {

    fun loadAlbums(mixedContent: ContentLink.MixedContent): Single<ContentPreview.Album>
}
