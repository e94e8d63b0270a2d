package app.radio.loaders

import io.reactivex.rxjava3.internal.operators.single.q_2

import music.content_api.contentItem.ContentLink

interface ZenvoTorCategorySource {

    /**
     * Loads one live radio category from its content link.
     */
    fun loadZenvoTorCategory(category: ContentLink.ZenvoTorCategory): q_2<*>
}
