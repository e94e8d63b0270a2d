/*
 * Converts a download session between the domain DownloadSession and a Realm object holding its
 * id, stop time, stop state and optional failure reason. The stop state and failure reason go
 * through their own embedded converters, which store enum names as strings. The list overloads map
 * each element through the single-session converters, so the order of sessions is kept in both
 * directions.
 */
package soltanex.music.downloads_api.data.store.model

import io.realm.RealmList
import io.realm.RealmObject
import soltanex.music.downloads_api.data.model.DownloadSession

open class EmbeddedRealmDownloadSession : RealmObject() {
    open var stopTime: Long = 0L

    open lateinit var sessionId: String

    open lateinit var stopState: EmbeddedRealmDownloadSessionStopState

    /**
     * Null when the session stopped without a failure reason; both converters pass null straight
     * through the failure-reason converter.
     */
    open var anyFailureReason: EmbeddedRealmDownloadSessionFailureReason? = null

    companion object {
        fun toRealm(downloadSession: DownloadSession): EmbeddedRealmDownloadSession {
            return EmbeddedRealmDownloadSession().apply {
                sessionId = downloadSession.sessionId
                stopTime = downloadSession.stopTime
                stopState = EmbeddedRealmDownloadSessionStopState.toRealm(downloadSession.stopState)
                anyFailureReason = EmbeddedRealmDownloadSessionFailureReason.toRealm(downloadSession.anyFailureReason)
            }
        }

        fun fromRealm(realmDownloadSession: EmbeddedRealmDownloadSession): DownloadSession {
            return DownloadSession(
                sessionId = realmDownloadSession.sessionId,
                stopTime = realmDownloadSession.stopTime,
                stopState = EmbeddedRealmDownloadSessionStopState.fromRealm(realmDownloadSession.stopState),
                anyFailureReason = EmbeddedRealmDownloadSessionFailureReason.fromRealm(realmDownloadSession.anyFailureReason)
            )
        }

        fun toRealm(downloadSessions: List<DownloadSession>): RealmList<EmbeddedRealmDownloadSession> {
            // The mapped list is spread as varargs into the RealmList constructor; an empty input
            // list yields an empty RealmList.
            return downloadSessions.map { toRealm(it) }.let { RealmList(*(it.toTypedArray())) }
        }

        fun fromRealm(realmDownloadSessions: RealmList<EmbeddedRealmDownloadSession>): List<DownloadSession> {
            // Returns a plain List of domain sessions rather than a RealmList.
            return realmDownloadSessions.map { fromRealm(it) }
        }
    }
}
