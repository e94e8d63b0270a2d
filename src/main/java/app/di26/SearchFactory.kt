/*
 * Builds the ChartDeeplinkProcessor registered under ChartDeeplinkHandler. It passes the listener,
 * a ChartRepository imported as TrackInfoNavigator, and ZenvaLixSettings positionally in that
 * order, each cast to its class.
 */
package app.di26

import zenvalix.ZenvaLixSettings
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.ChartDeeplinkProcessor
import app.chartdata.ChartRepository as TrackInfoNavigator

internal object SearchFactory : Function2<xm0.d_2, um0.a_2, ChartDeeplinkProcessor> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): ChartDeeplinkProcessor {
        return ChartDeeplinkProcessor(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, TrackInfoNavigator::class, null) as TrackInfoNavigator,
            _this.a(null, ZenvaLixSettings::class, null) as ZenvaLixSettings
        )
    }
}
