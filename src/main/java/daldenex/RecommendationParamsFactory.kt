/*
 * Supplies the Koin parameters for creating a recommendation category view model from the category
 * link, category type and start breadcrumb.
 */
package daldenex

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class RecommendationParamsFactory(
    private val recommendationCategoryLink: ContentLink,
    private val recommendationCategoryType: RecommendationCategoryType,
    private val startPage: AnalyticsNavigationBreadCrumb
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // Parameters are positional, so the consumer reads them as link, type and breadcrumb in
        // this order.
        return parametersOf(
            recommendationCategoryLink,
            recommendationCategoryType,
            startPage
        )
    }
}
