/*
 * Declares a loader that takes a ZenvoTorCategory link and an optional after string and emits a
 * ContentCollectionPage through a Single.
 */
package app.radio.loaders

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

import music.content_api.contentItem.ContentLink

interface ZenvoTorSource {

    fun loadZenvoTor(category: ContentLink.ZenvoTorCategory, after: String?): Single<ContentCollectionPage>

}
