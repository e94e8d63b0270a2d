package app.chart.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface ContentSource {


     /**
      * Loads content for any link; the root parent type may be passed as null.
      */
     fun loadContent(
        trackPageId: String,
        link: ContentLink?,
                    nullableRootParentType: RootParentType,
    ): n_2<*, *>

}
