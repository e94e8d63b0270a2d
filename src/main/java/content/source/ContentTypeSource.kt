package content.source

import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/** Fetches content given id and root parent type. */
fun interface ContentTypeSource {
    /**
     * Same parameters and return type as PodcastSource, ChartSource and ArtistSource.
     */
    fun fetchByType(
            id: String,
            rootParentType: RootParentType,
    ): SingleMap<*, app.search.model2.SearchPage>
}
