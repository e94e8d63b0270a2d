/*
 * Declares a library Realm module that covers every Realm class in this module. Its migration
 * helpers each add one nullable String column to the breadcrumb schema. The safe call skips the
 * step when that class is absent.
 */
package music.analytics.db

import io.realm.DynamicRealm
import io.realm.annotations.RealmModule

@RealmModule(
    allClasses = true,
    library = true
)
class RealmAnalyticsModule {

    companion object {

        fun migrateDeeplinkOnAnalyticsNavigationBreadCrumb(realm: DynamicRealm) {
            realm.schema
                .get("EmbeddedRealmAnalyticsNavigationBreadCrumb")
                ?.addField("deeplink", String::class.java)
        }

        fun migratePreviousViewNameOnAnalyticsNavigationBreadCrumb(realm: DynamicRealm) {
            realm.schema
                .get("EmbeddedRealmAnalyticsNavigationBreadCrumb")
                ?.addField("previousViewName", String::class.java)
        }
    }
}
