package content.source

import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/** Fetches content given id and root parent type. */
fun interface ChartSource {
    /**
     * Identical in shape to ContentTypeSource, so one lambda could implement both.
     */
    fun fetchChart(
            id: String,
            rootParentType: RootParentType,
    ): SingleMap<*, app.search.model2.SearchPage>
}
