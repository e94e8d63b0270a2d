package app.radio.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface RadioItemSource {

    /**
     * nullableRootParentType is optional and may be passed as null.
     */
    fun loadRadioItems(
        radioPageId: String,
        link: ContentLink,
        nullableRootParentType: RootParentType?,
    ): n_2<*, *>

}
