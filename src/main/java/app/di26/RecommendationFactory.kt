/*
 * Builds the StationsDeeplinkHandler registered under app.deeplink.ContentRequestAction
 * (AlbumContracts in ModuleDefinition). It uses a ShowAllNavigator, the SelectedTabAction class
 * bound to StatsWrapperFactory, and an AppConfigSource.
 */
package app.di26

import app.config.AppConfigSource
import app.deeplink.SelectedTabAction
import app.deeplink.StationsDeeplinkHandler
import app.talletia.ShowAllNavigator

internal object RecommendationFactory :
    Function2<xm0.d_2, um0.a_2, StationsDeeplinkHandler> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): StationsDeeplinkHandler {
        return StationsDeeplinkHandler(
            _this.a(null, ShowAllNavigator::class, null) as ShowAllNavigator,
            _this.a(null, SelectedTabAction::class, null) as SelectedTabAction,
            _this.a(null, AppConfigSource::class, null) as AppConfigSource
        )
    }
}
