package content.source

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType

/** Fetches content given id and root parent type. */
fun interface PodcastSource {
    /**
     * Shares ContentTypeSource's signature; only the method name tells them apart.
     */
    fun fetchPodcast(
        id: String,
        rootParentType: RootParentType,
        ): n_2<*, app.search.model2.SearchPage>
}
