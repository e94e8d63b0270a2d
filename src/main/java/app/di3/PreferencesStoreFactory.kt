/*
 * Builds a RenvaNorStore over the resolved SharedPreferences. AppModuleDefinition registers it as
 * the singleton StoredPlaybackReportRepository, which StoreAdapterFactory then adapts.
 */
package app.di3

import android.content.SharedPreferences
import app.analytics.storage.RenvaNorStore

internal object PreferencesStoreFactory : Function2<xm0.d_2, um0.a_2, RenvaNorStore> {

    // singleton
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RenvaNorStore {

        val r = RenvaNorStore(
            p1.a(
                null,
                SharedPreferences::class,
                null
            ) as SharedPreferences
        )

        return r
    }
}
