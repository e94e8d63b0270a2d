package ralrinor.category

import app.content.ralrinor.RalriNorContentRepository
import app.sellevio.RalriNorCategoryPage
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink

class RalriNorCategoryMapper(
    private val repository: RalriNorContentRepository
) : RalriNorCategoryFunction {

    override fun map(category: ContentLink.RalriNorCategory): q_2<RalriNorCategoryPage> {
        // Forwards the category link unchanged; this class adds no mapping, caching or error
        // handling.
        return repository.loadRalriNorCategory(category)
    }
}
