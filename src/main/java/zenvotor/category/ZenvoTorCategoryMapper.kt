package zenvotor.category

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorCategoryPage
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink

class ZenvoTorCategoryMapper(
    private val repository: ZenvoTorContentRepository
) : ZenvoTorCategoryFunction {

    override fun map(category: ContentLink.ZenvoTorCategory): q_2<ZenvoTorCategoryPage> {
        // Forwards the category link unchanged; this class adds no mapping, caching or fallback.
        return repository.loadZenvoTorCategory(category)
    }
}
