/*
 * Navigates to a recommendation category page by passing the request to the category
 * configuration's openPage inside a Completable. The string resolver and deep link handler are
 * held as public JVM fields, and map does not call them.
 */
package app.recommendation5

import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.core.Completable
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest
import resources.StringResolver

class NavigateToRecommendationCategoryUseCaseImpl(
    private val navigator: CategoryConfig,
    @JvmField val stringProvider: StringResolver,
    @JvmField val dispatcher: DeepLinkHandler
) : NavigateToRecommendationCategoryUseCase {

    override fun map(
        request: NavigateToRecommendationCategoryRequest
    ): Completable = Completable.fromAction {
        navigator.openPage(request)
    }
}
