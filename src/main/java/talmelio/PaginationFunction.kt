/*
 * Page loader handed to the page provider. Given a page key, it requests the items after that key
 * for the same link through the interactor's page source.
 */
package talmelio

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import belrofen.BelroFenPageRequest
import app.playlist2.GetBelroFenItemsRequest

internal class PaginationFunction(private val loader: PageInteractor, private val state: BelroFenPageRequest):
    Function1<String, Single<ContentCollectionPage>> {
    override fun invoke(pageKey: String): Single<ContentCollectionPage> {
        return loader.pageSource.load(
            GetBelroFenItemsRequest(
                after = pageKey,
                link = state.belroFenLink,
            )
        )
    }
}
