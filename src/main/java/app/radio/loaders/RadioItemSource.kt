package app.radio.loaders

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface RadioItemSource {

    /**
     * link is the parent link of the content, if any.
     */
    fun loadRadioItems(
        radioPageId: String,
        link: ContentLink?,
        rootParentType: RootParentType,
    ): Single<ContentPreview.ZenvoTorCategory>

}
