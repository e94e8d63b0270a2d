package app.mix.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface MixItemSource {

    /**
     * Loads a mix category's items, scoped to one sub-scroller page id.
     */
    fun loadMixItems(category: ContentLink.RalriNorCategory, ixnofenPageId: String?): n_2<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>

}
