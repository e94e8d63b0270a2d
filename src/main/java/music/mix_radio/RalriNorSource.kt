package music.mix_radio

import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface RalriNorSource {
    fun fetchRalriNor(ralriNorLink: ContentLink.RalriNor): q_2<ContentPlayable.RalriNor>
    /**
     * Unlike fetchRalriNor, this result is star-projected, so callers get no element type.
     */
    fun fetchRalriNorPage(ralriNorPageLink: ContentLink.RalriNor, pageCursor: String): q_2<*>
}
