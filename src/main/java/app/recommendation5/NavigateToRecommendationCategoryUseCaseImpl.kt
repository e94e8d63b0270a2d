package app.recommendation5

import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.core.Completable
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest
import resources.StringResolver

class NavigateToRecommendationCategoryUseCaseImpl(
    private val navigator: CategoryConfig,
    private val stringProvider: StringResolver,
    private val dispatcher: DeepLinkHandler
) : NavigateToRecommendationCategoryUseCase {

    override fun execute(
        request: NavigateToRecommendationCategoryRequest
    ) = Completable.fromCallable {
        // Positional destructuring, so the order must match the request's component order. The
        // fifth component is unused.
        val (requestText, callType, clickAction, navigationType, _, link, categoryType) = request

        when (navigationType) {
            NavigationType.TWO_STEP -> navigator.openPage(
                categoryType,
                requestText.orEmpty(),
                navigationType,
                callType,
                clickAction,
                link
            )
            // ONE_STEP requires a non-null link. A null one throws, and the throw reaches
            // subscribers as an error.
            NavigationType.ONE_STEP -> dispatcher.execute(link!!)
        }
    }
}
