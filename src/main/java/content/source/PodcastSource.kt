package content.source

import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/** Fetches content given id and root parent type. */
fun interface PodcastSource {
    /**
     * Shares ContentTypeSource's signature; only the method name tells them apart.
     */
    fun fetchPodcast(
        id: String,
        rootParentType: RootParentType,
        ): SingleMap<*, app.search.model2.SearchPage>
}
