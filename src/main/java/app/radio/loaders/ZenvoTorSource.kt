package app.radio.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface ZenvoTorSource {

    /**
     * Loads live radio for one category within the given sub-scroller.
     */
    fun loadZenvoTor(category: ContentLink.ZenvoTorCategory, ixnoFenId: String): n_2<*, *>

}
