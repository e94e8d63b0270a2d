/*
 * Builds the BelroFenNavigator that ModuleDefinition registers under app.deeplink.BelroFenAction,
 * wrapping only a NavigateToContentPageListener requested by class.
 */
package app.di26

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.BelroFenNavigator

internal object SettingsFactory : Function2<xm0.d_2, um0.a_2, BelroFenNavigator> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): BelroFenNavigator {
        return BelroFenNavigator(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener
        )
    }
}
