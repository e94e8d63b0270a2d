/*
 * Declares the navigation module. ModuleBuilder.module runs ModuleDefinition, which registers four
 * definitions with ModuleRegistry: two view models and two use cases, all under one root scope
 * qualifier.
 */
package navigation.di

import app.di3.ModuleRegistry
import app.chart.page.ChartPageUseCase
import app.chartpage.ui.ChartPageViewModel
import app.artistpage.ArtistPageViewModel
import app.artistpage2.ArtistPageUseCase
import modules.ModuleBuilder
import tm0.a_2

internal val NavigationModule = ModuleBuilder.module(ModuleDefinition)

private object ModuleDefinition : Function1<a_2, Unit> {

    override fun invoke(module: a_2) {
        // The same qualifier value is shared by every registration below.
        val rootScopeQualifier = wm0.b_2.c

        // Each pm0.a_2 pairs a class with the function object that builds it. ChartPageUseCase,
        // which ChartViewModelDefinition requests, is registered further down with
        // ChartFactoryDefinition.
        ModuleRegistry.register(
            pm0.a_2(rootScopeQualifier, ChartPageViewModel::class, null, ChartViewModelDefinition, 2),
            module
        )

        ModuleRegistry.register(
            pm0.a_2(rootScopeQualifier, ChartPageUseCase::class, null, ChartFactoryDefinition, 2),
            module
        )

        ModuleRegistry.register(
            pm0.a_2(rootScopeQualifier, ArtistPageViewModel::class, null, ArtistViewModelDefinition, 2),
            module
        )

        ModuleRegistry.register(
            pm0.a_2(rootScopeQualifier, ArtistPageUseCase::class, null, ArtistPageUseCaseDefinition, 2),
            module
        )
    }
}
