/*
 * Fills a Koin module with the category page's definitions: the view model and three factory
 * bindings, so each factory lookup builds a new instance. CategoryConfig is built inline as
 * DeepLinkCategoryConfig from two dependencies resolved by type, while the other bindings delegate
 * to the factory objects in this package.
 */
package app.recommendation.category

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.contentpreview.CategoryConfig
import app.contentpreview.DeepLinkCategoryConfig
import app.recommendation5.NavigateToRecommendationCategoryUseCase
import app.recommendation5.RecommendationCategoryPageUseCase
import daldenex.RecommendationCategoryViewModel

internal object CategoryModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel<RecommendationCategoryViewModel>(definition = CategoryViewModelFactory)
        module.factory<NavigateToRecommendationCategoryUseCase>(definition = CategoryRepositoryFactory)
        module.factory<CategoryConfig> { DeepLinkCategoryConfig(get(), get()) }
        module.factory<RecommendationCategoryPageUseCase>(definition = CategoryUseCaseFactory)
    }
}
