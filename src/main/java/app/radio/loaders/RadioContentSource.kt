/*
 * Declares a loader from radioPageId, an optional link and a RootParentType to a Single
 * ZenvoTorCategory link; RadioPageSource has the same signature.
 */
package app.radio.loaders

import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface RadioContentSource {

    fun loadContent(
        radioPageId: String,
        link: ContentLink?,
        rootParentType: RootParentType,
    ): Single<ContentLink.ZenvoTorCategory>

}
