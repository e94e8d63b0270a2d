package content.source

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType

/** Fetches content given id and root parent type. */
fun interface ContentTypeSource {
    /**
     * Same parameters and return type as PodcastSource, ChartSource and ArtistSource.
     */
    fun fetchByType(
            id: String,
            rootParentType: RootParentType,
    ): n_2<*, app.search.model2.SearchPage>
}
