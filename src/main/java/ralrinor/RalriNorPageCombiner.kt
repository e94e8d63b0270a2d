/*
 * Combines the latest content items, the page of all mix radios and the highlight id into a page
 * result; RalriNorPageInteractor.map uses it when the request has no category link.
 */
package ralrinor

import content.ContentType
import optionals.unwrap
import app.dallevia.RalriNorCategoryPageRequest
import app.dallevia.RalriNorCategoryPageResult
import app.sellevio.AllRalriNorPage
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Function3
import java.util.Optional
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview

class RalriNorPageCombiner(

        private val request: RalriNorCategoryPageRequest,

        private val interactor: RalriNorPageInteractor,

) : Function3<Optional<List<ContentPreview>>, AllRalriNorPage, String, RalriNorCategoryPageResult> {

    override fun apply(

            contentItems: Optional<List<ContentPreview>>,

            allRalriNorPage: AllRalriNorPage,

            highlightId: String,

    ): RalriNorCategoryPageResult {

        // allRalriNorPage.mixRadios is wrapped in a ContentCollectionPage of type RalriNor with
        // Cursor.Empty to serve as the first page, and the title is read from the
        // AllMixRadiosPageTitle string through the interactor's resourceProvider.
        return interactor.buildPageState(

                request,

                contentItems.unwrap(),

                ContentCollectionPage(

                        ContentType.RalriNor,

                        false,

                        Cursor.Empty,

                        allRalriNorPage.mixRadios,

                        ),

                interactor.resourceProvider.getString(R.string.AllMixRadiosPageTitle),

                allRalriNorPage.cacheExpirationTime,

                highlightId,

                )
    }
}
