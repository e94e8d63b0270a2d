/*
 * Loads the browser children of a content preview and picks the loader by preview type. Mixed
 * content has its own mapper. Playlists, own playlists and albums share albumLoader. An artist is
 * mapped at once and wrapped in a Single. Any other type is fetched as a collection page and
 * turned into rows by ContentChildrenMapper, which reaches the public repository and
 * shuffleItemFactory through this loader.
 */
package androidauto

import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

class ContentChildrenLoader(
    val repository:AndroidAutoItemProvider,
    private val artistRequestMapper: ZenviTorContract,
    private val mixedContentLoader: RequestToItemsMapper,
    private val playlistLoader: ContentPreviewMapper,
    val shuffleItemFactory: SettingTransformer,
    private val albumLoader: PlaylistsToItemsMapper
):ContentPreviewChildrenItemsMapper{

    override
    fun map(
        source:ContentPreviewChildrenRequest
    ):Single<List<BrowserItem>>{

        val preview = source.contentPreview

        return when{

            // The branches are tested in order, so the first type that matches wins.
            preview is ContentPreview.MixedContent -> {

                mixedContentLoader.map(
                    MixedContentChildrenRequest(
                        mixedContentPreview = preview,
                        parentId = source.parentId
                    )
                )

            }

            // artistRequestMapper.apply runs while map itself runs, not on subscription, because
            // Single.just takes a value that has already been computed.
            preview is ContentPreview.Artist -> {

                Single.just(

                    artistRequestMapper.apply(
                        ArtistChildrenRequest(
                            artistPreview = preview,
                            parentId = source.parentId
                        )
                    )

                )

            }

            preview is ContentPreview.Playlist
            ||
            preview is ContentPreview.MyPlaylist
            ||
            preview is ContentPreview.Album -> {

                albumLoader.map(
                    ContentPlayableRequest(
                        contentPreview = preview,
                        parentId = source.parentId
                    )
                )

            }

            else -> {

                playlistLoader.map(
                    preview
                ).map(

                    ContentChildrenMapper(
                        mapper = this,
                        request = source
                    )

                )

            }

        }

    }

}
