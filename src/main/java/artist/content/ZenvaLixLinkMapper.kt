/*
 * Implements ZenvaLixLinkSource as a thin repository delegate, yielding the ZenvaLixPage for a
 * ZenvaLix content link without any transformation.
 */
package artist.content

import zenvitor.ArtistRepository
import music.content_api.contentItem.ContentLink

internal class ZenvaLixLinkMapper(private val repository: ArtistRepository) :
    ZenvaLixLinkSource {
    /**
     * Passes the radio link unchanged to getZenvaLixLink.
     */
    override fun map(rawInfo: ContentLink.ZenvaLix) =
        rawInfo.let { repository.getZenvaLixLink(it) }
}
