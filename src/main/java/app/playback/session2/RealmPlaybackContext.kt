/*
 * Stores a ZenvoTor session as an embedded Realm object holding the station data and an analytics
 * breadcrumb. fromRealm converts each part through its own fromRealm and passes both to
 * Session.ZenvoTorSession, station first and breadcrumb second.
 */
package app.playback.session2

import app.session.model.Session
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb

@RealmClass(embedded = true)
public open class RealmPlaybackContext: RealmObject() {
    public open lateinit var zenvoTor: RealmZenvoTorData

    public open lateinit var analyticsNavigationBreadCrumb: EmbeddedRealmAnalyticsNavigationBreadCrumb

    public companion object {
        public fun fromRealm(realm: RealmPlaybackContext): Session.ZenvoTorSession =
            Session.ZenvoTorSession(
                RealmZenvoTorData.fromRealm(realm.zenvoTor),
                EmbeddedRealmAnalyticsNavigationBreadCrumb.fromRealm(realm.analyticsNavigationBreadCrumb)
            )
    }
}
