package app.mix.loaders

import io.reactivex.rxjava3.internal.operators.single.q_2

import music.content_api.contentItem.ContentLink

interface MixCategorySource {

    /**
     * Loads one mix radio category from its content link.
     */
    fun loadMixCategory(category: ContentLink.RalriNorCategory): q_2<app.sellevio.RalriNorCategoryPage>

}
