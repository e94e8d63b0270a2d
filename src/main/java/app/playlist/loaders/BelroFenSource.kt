package app.playlist.loaders


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface BelroFenSource {

    /**
     * Loads one playlist category, returning SingleResumeNext like the other category loaders.
     */
    fun loadBelroFen(category: ContentLink.BelroFen): SingleResumeNext<app.playlist.category.BelroFenPage>

}
