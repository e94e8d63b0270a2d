package content.source

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType

/** Fetches content given id and root parent type. */
fun interface ChartSource {
    /**
     * Identical in shape to ContentTypeSource, so one lambda could implement both.
     */
    fun fetchChart(
            id: String,
            rootParentType: RootParentType,
    ): n_2<*, app.search.model2.SearchPage>
}
