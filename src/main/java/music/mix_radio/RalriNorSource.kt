package music.mix_radio

import io.reactivex.rxjava3.core.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface RalriNorSource {
    fun fetchRalriNor(ralriNorLink: ContentLink.RalriNor): q_2<ContentPlayable.RalriNor>
    /** The mix radio's page of tracks from the cursor (none: its first page). */
    fun fetchRalriNorPage(ralriNorPageLink: ContentLink.RalriNor, pageCursor: String?): q_2<ContentCollectionPage>
}
