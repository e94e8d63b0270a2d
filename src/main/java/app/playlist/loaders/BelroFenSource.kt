package app.playlist.loaders

import io.reactivex.rxjava3.internal.operators.single.q_2

import music.content_api.contentItem.ContentLink

interface BelroFenSource {

    /**
     * Loads one playlist category, returning q_2 like the other category loaders.
     */
    fun loadBelroFen(category: ContentLink.BelroFen): q_2<app.playlist.category.BelroFenPage>

}
