package app.content.ralrinor

import io.reactivex.rxjava3.core.q_2
import app.sellevio.AllRalriNorPage
import app.sellevio.RalriNorCategoryPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

interface RalriNorContentRepository {
    fun loadRalriNorCategory(key: ContentLink.RalriNorCategory): q_2<RalriNorCategoryPage>
    /**
     * key2 and key3 sit where the other collection-page loaders take resultsPerPage and chartKey.
     */
    fun loadRalriNorCollectionPage(key: ContentLink.RalriNorCategory, key2: Int, key3: String?): q_2<ContentCollectionPage>
    fun loadRalriNorCategories(): q_2<AllRalriNorPage>
}
