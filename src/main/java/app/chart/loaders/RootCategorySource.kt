package app.chart.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.RootParentType

interface RootCategorySource {

    /**
     * The type may be null, so callers need not supply a root parent.
     */
    fun loadRootCategory(type: RootParentType): n_2<*, *>

}
