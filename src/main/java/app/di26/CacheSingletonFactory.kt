/*
 * Builds the SelectedTabSupplier registered under SelectedTabProvider, wrapping the
 * SelectedTabStore class that ModuleDefinition binds to StatsSingletonFactory.
 */
package app.di26

import app.deeplink.SelectedTabSupplier
import app.settings.tab.SelectedTabStore

internal object CacheSingletonFactory : Function2<xm0.d_2, um0.a_2, SelectedTabSupplier> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): SelectedTabSupplier {
        return SelectedTabSupplier(
            _this.a(null, SelectedTabStore::class, null) as SelectedTabStore
        )
    }
}
