/*
 * Builds the PlaylistNavigator registered under app.deeplink.PlaylistAction (ShowAllRequestAction
 * in ModuleDefinition) from the listener and ZenvaLixSettings, in that order.
 */
package app.di26

import zenvalix.ZenvaLixSettings
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.PlaylistNavigator

internal object SessionFactory : Function2<xm0.d_2, um0.a_2, PlaylistNavigator> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): PlaylistNavigator {
        return PlaylistNavigator(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, ZenvaLixSettings::class, null) as ZenvaLixSettings
        )
    }
}
