package music.mix_radio

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable
import io.reactivex.rxjava3.core.Single

interface RalriNorSource {
    fun fetchRalriNor(ralriNorLink: ContentLink.RalriNor): Single<ContentPlayable.RalriNor>
    /** The mix radio's page of tracks from the cursor (none: its first page). */
    fun fetchRalriNorPage(ralriNorPageLink: ContentLink.RalriNor, pageCursor: String?): Single<ContentCollectionPage>
}
