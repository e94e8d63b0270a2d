/*
 * Implements RadioStationSource as a thin repository delegate that yields the playable ZenvaLix
 * item for a ZenvaLix content link.
 */
package artist.content

import zenvitor.ArtistRepository
import music.content_api.contentItem.ContentLink

internal class RadioStationMapper(private val repository: ArtistRepository) : RadioStationSource {
    /**
     * Passes the radio link unchanged to getZenvaLixPlayable.
     */
    override fun map(rawInfo: ContentLink.ZenvaLix) =
        rawInfo.let { repository.getZenvaLixPlayable(it) }
}
