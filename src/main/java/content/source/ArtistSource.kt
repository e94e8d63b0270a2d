package content.source

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType

/** Fetches artist related contents given id and root parent type. */
fun interface ArtistSource {
    /**
     * Same signature as ContentTypeSource and PodcastSource; only the name differs.
     */
    fun fetchArtist(
            id: String,
            rootParentType: RootParentType,
    ): n_2<*, app.search.model2.SearchPage>
}
