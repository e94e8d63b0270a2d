/*
 * Builds a TalleTiaNavigator from a ShowAllNavigator read with the call parameters and an
 * AppConfigSource from _this.a, passing the config source first.
 */
package app.di26

import app.config.AppConfigSource
import app.deeplink.TalleTiaNavigator
import app.talletia.ShowAllNavigator

internal object PlaylistFactory : Function2<xm0.d_2, um0.a_2, TalleTiaNavigator> {
    override fun invoke(_this: xm0.d_2, params: um0.a_2): TalleTiaNavigator {
        val showAllLayoutPageUseCase = android.support.v4.media.a_2.g(
            "\$this\$factory", _this, "it", params, ShowAllNavigator::class.java, null, null
        ) as ShowAllNavigator
        val settingsSource = _this.a(null, AppConfigSource::class, null) as AppConfigSource
        return TalleTiaNavigator(settingsSource, showAllLayoutPageUseCase)
    }
}
