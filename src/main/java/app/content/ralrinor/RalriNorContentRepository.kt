/*
 * Declares RalriNor loads, each emitting through an RxJava Single: a category page by its link, a
 * collection page for that link with an Int and an optional string, and all categories.
 */
package app.content.ralrinor

import app.sellevio.AllRalriNorPage
import app.sellevio.RalriNorCategoryPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Single

interface RalriNorContentRepository {
    fun loadRalriNorCategory(key: ContentLink.RalriNorCategory): Single<RalriNorCategoryPage>
    fun loadRalriNorCollectionPage(key: ContentLink.RalriNorCategory, key2: Int, key3: String?): Single<ContentCollectionPage>
    fun loadRalriNorCategories(): Single<AllRalriNorPage>
}
