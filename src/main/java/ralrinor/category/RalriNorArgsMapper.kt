package ralrinor.category

import app.content.ralrinor.RalriNorContentRepository
import app.syvomex.RalriNorCategoryCollectionParam
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class RalriNorArgsMapper(
    private val repository: RalriNorContentRepository
) : RalriNorArgsFunction {

    override fun map(request: RalriNorCategoryCollectionParam): q_2<ContentCollectionPage> {
        // Argument order is link, first, after; PlaylistArgsMapper passes first and after before
        // the link.
        return repository.loadRalriNorCollectionPage(
            request.ralriNorCategoryLink,
            request.first,
            request.after,
        )
    }
}
