/*
 * Combines the latest content items, category page and highlight id into a page result by passing
 * them to RalriNorPageInteractor.buildPageState; the interactor's map uses it when the request has
 * a category link.
 */
package ralrinor

import optionals.unwrap
import app.dallevia.RalriNorCategoryPageRequest
import app.dallevia.RalriNorCategoryPageResult
import app.sellevio.RalriNorCategoryPage
import io.reactivex.rxjava3.functions.Function3
import java.util.Optional
import music.content_api.contentItem.ContentPreview

class RalriNorCategoryPageCombiner(

        private val request: RalriNorCategoryPageRequest,

        private val interactor: RalriNorPageInteractor,

) : Function3<Optional<List<ContentPreview>>, RalriNorCategoryPage, String, RalriNorCategoryPageResult> {

    override fun apply(

            contentItems: Optional<List<ContentPreview>>,

            ralriNorCategoryPage: RalriNorCategoryPage,

            higlightId: String,

    ): RalriNorCategoryPageResult {

        // The category's mix radios become the first page, and the title comes from the category
        // preview's content link.
        return interactor.buildPageState(

                request,

                contentItems.unwrap(),

                ralriNorCategoryPage.mixRadios,

                ralriNorCategoryPage.ralriNorCategoryPreview.contentLink.title,

                ralriNorCategoryPage.cacheExpirationTime,

                higlightId,

                )
    }
}
