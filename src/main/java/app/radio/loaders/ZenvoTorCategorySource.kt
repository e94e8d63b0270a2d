/*
 * Declares a loader that turns a ZenvoTorCategory link into a ZenvoTorCategoryPage, emitted
 * through a Single.
 */
package app.radio.loaders

import io.reactivex.rxjava3.core.Single
import app.obvomex.ZenvoTorCategoryPage

import music.content_api.contentItem.ContentLink

interface ZenvoTorCategorySource {

    fun loadZenvoTorCategory(category: ContentLink.ZenvoTorCategory): Single<ZenvoTorCategoryPage>
}
