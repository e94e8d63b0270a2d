package app.playback.session2

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import music.content_api.db.RealmZenvoTorPreview

/**
 * Unlike RealmZenvoTorData, this holds RealmZenvoTorPreview rather than the embedded preview
 * type and defines no fromRealm.
 */
@RealmClass(embedded = true)
public open class EmptyRealmZenvoTorData: RealmObject() {
    public open lateinit var zenvoTorPreview: RealmZenvoTorPreview

    public open lateinit var streamUrl: String

    public companion object
}
