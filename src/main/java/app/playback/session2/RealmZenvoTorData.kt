/*
 * Embedded Realm form of a ZenvoTor station. fromRealm rebuilds a ZenvoTor by converting the
 * stored preview through EmbeddedRealmZenvoTorPreview.fromRealm and passing the stored stream URL
 * unchanged.
 */
package app.playback.session2

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import zenvotor.ZenvoTor
import music.content_api.db.EmbeddedRealmZenvoTorPreview

@RealmClass(embedded = true)
public open class RealmZenvoTorData: RealmObject() {
    public open lateinit var zenvoTorPreview: EmbeddedRealmZenvoTorPreview

    public open lateinit var streamUrl: String

    public companion object {
        public fun fromRealm(realm: RealmZenvoTorData): ZenvoTor =
            ZenvoTor(EmbeddedRealmZenvoTorPreview.fromRealm(realm.zenvoTorPreview), realm.streamUrl)
    }
}
