/*
 * Builds the AlbumDeeplinkProcessor registered under AlbumDeeplinkSink, which PlayerStateFactory
 * requests by that class for DeeplinkRouter.
 */
package app.di26

import zenvalix.ZenvaLixSettings
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.AlbumDeeplinkProcessor
import app.talletia.ShowAllNavigator

internal object ContentFactory : Function2<xm0.d_2, um0.a_2, AlbumDeeplinkProcessor> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): AlbumDeeplinkProcessor {
        // The positional order is listener, ShowAllNavigator, then ZenvaLixSettings. A mismatched
        // value throws at its cast.
        return AlbumDeeplinkProcessor(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, ShowAllNavigator::class, null) as ShowAllNavigator,
            _this.a(null, ZenvaLixSettings::class, null) as ZenvaLixSettings
        )
    }
}
