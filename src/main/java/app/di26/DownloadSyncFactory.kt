/*
 * Builds the ArtistDeeplinkProcessor that ModuleDefinition registers under RecommendationAction
 * (app.deeplink.ArtistDeeplinkHandler), the class PlayerStateFactory requests as
 * ArtistDeeplinkHandler.
 */
package app.di26

import artist.content.ArtistTrackSource
import zenvalix.ZenvaLixSettings
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.ArtistDeeplinkProcessor
import app.talletia.ShowAllNavigator

internal object DownloadSyncFactory :
    Function2<xm0.d_2, um0.a_2, ArtistDeeplinkProcessor> {
    override fun invoke(_this: xm0.d_2, params: um0.a_2): ArtistDeeplinkProcessor {
        // The listener is the one value read with params; the other three come from _this.a. A
        // null or mistyped result fails the cast.
        val tryAgainHandler = android.support.v4.media.a_2.g(
            "\$this\$factory", _this, "it", params, NavigateToContentPageListener::class.java, null, null
        ) as NavigateToContentPageListener
        val repository = _this.a(null, ArtistTrackSource::class, null) as ArtistTrackSource
        val showAllLayoutPageNavigator = _this.a(null, ShowAllNavigator::class, null) as ShowAllNavigator
        val settings = _this.a(null, ZenvaLixSettings::class, null) as ZenvaLixSettings
        // Arguments follow the positional order listener, navigator, track source, settings, not
        // the order of the lookups above.
        return ArtistDeeplinkProcessor(
            tryAgainHandler,
            showAllLayoutPageNavigator,
            repository,
            settings
        )
    }
}
