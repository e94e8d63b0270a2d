/*
 * Declares loadRadioPage, which yields a ZenvoTorCategory link rather than a page, from the same
 * inputs as RadioContentSource.loadContent.
 */
package app.radio.loaders

import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface RadioPageSource {

    fun loadRadioPage(
        radioPageId: String,
        link: ContentLink?,
        rootParentType: RootParentType,
    ): Single<ContentLink.ZenvoTorCategory>

}
