/*
 * Chooses how to load the car browser children of a looked-up preview. An absent preview is logged
 * and gives an empty list. Playlists, albums and own playlists go to the owner's playlists mapper
 * with the request's parent id. Any other preview is loaded as a collection page, which is mapped
 * with MixedContentItemsMapper for the category type and with MixedContentShuffleItemsMapper for
 * everything else.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import logging.ErrorLogger
import music.content_api.contentItem.ContentPreview

class ChildrenItemsUseCase(
    val useCase: MixedContentChildrenTransformer,
    val request: MixedContentChildrenRequest
) : Function<Optional<ContentPreview>, Single<List<BrowserItem>>> {

    override fun apply(optional: Optional<ContentPreview>): Single<List<BrowserItem>> {
        if (!optional.isPresent) {
            ErrorLogger.log(
                NullPointerException(
                    "IGetAndroidAutoMixedContentChildrenItemsUseCase: no content in ContextType.PUBLIC_PLAYLIST"
                )
            )
            // Returning an empty Single instead of an error lets the caller finish normally with
            // no rows.
            return Single.just(emptyList())
        }

        val preview = optional.get()
        val isCollection = preview is ContentPreview.Playlist ||
            preview is ContentPreview.Album ||
            preview is ContentPreview.MyPlaylist

        return if (isCollection) {
            useCase.playlistsToItemsMapper.map(ContentPlayableRequest(preview, request.parentId))
        } else if (preview is ContentPreview.ZenvoTorCategory) {
            useCase.contentPreviewMapper.map(preview).map(MixedContentItemsMapper(useCase, request))
        } else {
            useCase.contentPreviewMapper.map(preview).map(MixedContentShuffleItemsMapper(useCase, request))
        }
    }
}
