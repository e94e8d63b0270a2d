/*
 * Builds a TrackLinkLoader from a listener read with the call parameters, plus a
 * ZenvaLixLinkMapperContract (imported as ContentLoader) and ZenvaLixSettings from _this.a.
 */
package app.di26

import zenvalix.ZenvaLixSettings
import radio.mappers.ZenvaLixLinkMapperContract as ContentLoader
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.TrackLinkLoader

/**
 * Bound to BelroFenAction in ModuleDefinition, so callers asking for that type receive
 * this TrackLinkLoader.
 */
internal object PlaybackServiceFactory : Function2<xm0.d_2, um0.a_2, TrackLinkLoader> {
    override fun invoke(_this: xm0.d_2, params: um0.a_2): TrackLinkLoader {
        // The listener is the one value read with params. A null or mistyped result fails the
        // cast.
        val streamNavigator = android.support.v4.media.a_2.g(
            "\$this\$factory", _this, "it", params, NavigateToContentPageListener::class.java, null, null
        ) as NavigateToContentPageListener
        val selectedTabProvider = _this.a(null, ContentLoader::class, null) as ContentLoader
        val settings = _this.a(null, ZenvaLixSettings::class, null) as ZenvaLixSettings
        // The local named selectedTabProvider holds the ContentLoader and goes first, the listener
        // second and the settings last.
        return TrackLinkLoader(selectedTabProvider, streamNavigator, settings)
    }
}
