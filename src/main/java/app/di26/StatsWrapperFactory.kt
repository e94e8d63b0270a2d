/*
 * Builds the SelectedTabHandler registered under app.deeplink.SelectedTabAction, wrapping the
 * SelectedTabStore class that ModuleDefinition binds to StatsSingletonFactory.
 */
package app.di26

import app.deeplink.SelectedTabHandler
import app.settings.tab.SelectedTabStore

internal object StatsWrapperFactory : Function2<xm0.d_2, um0.a_2, SelectedTabHandler> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): SelectedTabHandler {
        return SelectedTabHandler(
            _this.a(null, SelectedTabStore::class, null) as SelectedTabStore
        )
    }
}
