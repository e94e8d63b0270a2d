/*
 * Declares a loader that takes a RalriNorCategory link and an optional ixnofenPageId and emits a
 * ContentCollectionPage through SingleMap.
 */
package app.mix.loaders


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface MixItemSource {

    fun loadMixItems(category: ContentLink.RalriNorCategory, ixnofenPageId: String?): SingleMap<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>

}
