package content.source

import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/** Fetches artist related contents given id and root parent type. */
fun interface ArtistSource {
    /**
     * Same signature as ContentTypeSource and PodcastSource; only the name differs.
     */
    fun fetchArtist(
            id: String,
            rootParentType: RootParentType,
    ): SingleMap<*, app.search.model2.SearchPage>
}
