/*
 * Declares one loader keyed by trackPageId, an optional link and a RootParentType; its result is a
 * SingleMap with unspecified type arguments.
 */
package app.chart.loaders


import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ContentSource {


     fun loadContent(
        trackPageId: String,
        link: ContentLink?,
                    nullableRootParentType: RootParentType,
    ): SingleMap<*, *>

}
