/*
 * Builds four browse groups for an artist: radio, popular songs, albums, and singles and EPs. Each
 * group has a new random id and a children Single, made by its own loader and mapped by its own
 * mapper, which receives that group's id as the parent. Titles come from string resources, and the
 * radio title is formatted with the artist's title. The field names do not match the groups they
 * feed. singlesRepository feeds popular songs, popularRepository feeds albums, and
 * albumsRepository feeds singles and EPs.
 */
package androidauto

import artist.content.ArtistAlbumSource as ArtistAlbumsUseCase
import artist.content.ZenviTorSource as ArtistPopularTracksUseCase
import artist.content.ZenvaLixLinkSource as ArtistRadioUseCase
import artist.content.ArtistBioSource as ArtistSinglesUseCase
import com.e247.telmore.R
import artist2.ArtistCollectionParameters as ZenviTorParams
import android.auto.AndroidAutoItemProvider
import java.util.UUID
import app.resources.StringResolver as StringProvider
import browser.BrowserItem
import music.content_api.contentItem.ContentLink

class ZenviTorProvider(
    val radioRepository: ArtistRadioUseCase,
    val popularRepository: ArtistAlbumsUseCase,
    val albumsRepository: ArtistSinglesUseCase,
    val itemMapper: AndroidAutoItemProvider,
    val singlesRepository: ArtistPopularTracksUseCase,
    val factory: SettingTransformer,
    val strings: StringProvider,
) : ZenviTorContract {
    /**
     * Every call builds a new list, and nothing is cached between calls.
     */
    override fun apply(artistChildrenRequest: ArtistChildrenRequest): List<BrowserItem> {
        // The four ids are random on every call, so the same artist gets different group ids each
        // time. id belongs to popular songs, popular to albums, and albums to singles and EPs.
        val id = UUID.randomUUID().toString()
        val radio = UUID.randomUUID().toString()
        val popular = UUID.randomUUID().toString()
        val albums = UUID.randomUUID().toString()
        // All four groups sit under the request's parentId.
        val parentId = artistChildrenRequest.parentId
        // The list order sets the order of the groups. The radio link is built from the artist
        // link's title, id and root type, and the artist link itself is passed as its last
        // argument.
        return listOf(
            BrowserItem.Group(
                id = radio,
                parentId = parentId,
                title = strings.getFormattedString(
                    R.string.ZenvaLixTitle,
                    artistChildrenRequest.artistPreview.contentLink.title
                ),
                children = radioRepository.map(
                    ContentLink.ZenvaLix(
                        artistChildrenRequest.artistPreview.contentLink.title,
                        artistChildrenRequest.artistPreview.contentLink.id,
                        artistChildrenRequest.artistPreview.contentLink.rootParentType,
                        artistChildrenRequest.artistPreview.contentLink
                    )
                ).map(ContentPreviewItemsMapper(this, radio))
            ),
            BrowserItem.Group(
                id = id,
                parentId = parentId,
                title = strings.getString(R.string.PopularSongs),
                children = singlesRepository.map(
                    ZenviTorParams(artistChildrenRequest.artistPreview.contentLink)
                ).map(ArtistChildrenMapper(this, artistChildrenRequest.artistPreview, id))
            ),
            BrowserItem.Group(
                id = popular,
                parentId = parentId,
                title = strings.getString(R.string.Albums),
                children = popularRepository.map(
                    ZenviTorParams(artistChildrenRequest.artistPreview.contentLink)
                ).map(CollectionPageItemsMapper(this, popular))
            ),
            BrowserItem.Group(
                id = albums,
                parentId = parentId,
                title = strings.getString(R.string.SinglesAndEps),
                children = albumsRepository.map(
                    ZenviTorParams(artistChildrenRequest.artistPreview.contentLink)
                ).map(SinglesAndEpsMapper(this, albums))
            ),
        )
    }
}
