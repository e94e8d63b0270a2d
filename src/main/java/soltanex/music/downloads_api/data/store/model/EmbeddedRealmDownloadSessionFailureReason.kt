/*
 * Stores a nullable DownloadSessionFailureReason in a Realm object as its enum constant name and
 * reads it back. Null maps to null in both directions, so a session without a failure reason has
 * no embedded object at all.
 */
package soltanex.music.downloads_api.data.store.model

import logging.ErrorLogger
import io.realm.RealmObject
import soltanex.music.downloads_api.data.model.DownloadSessionFailureReason

open class EmbeddedRealmDownloadSessionFailureReason : RealmObject() {
    open lateinit var downloadSessionFailureReason: String

    companion object {
        fun toRealm(realmSessionFailureReason: DownloadSessionFailureReason?): EmbeddedRealmDownloadSessionFailureReason? {
            // With no reason there is nothing to embed, and the caller stores null in
            // anyFailureReason.
            realmSessionFailureReason ?: return null
            return EmbeddedRealmDownloadSessionFailureReason().apply {
                this.downloadSessionFailureReason = realmSessionFailureReason.name
            }
        }

        /**
         * Falls back to [DownloadSessionFailureReason.INTERNAL_FLOW_ERROR] and logs the error
         * when the stored name matches no enum constant.
         */
        fun fromRealm(realmSessionFailureReason: EmbeddedRealmDownloadSessionFailureReason?): DownloadSessionFailureReason? {
            realmSessionFailureReason ?: return null
            // valueOf needs the exact, case-sensitive constant name; any other stored string
            // throws IllegalArgumentException.
            return try {
                DownloadSessionFailureReason.valueOf(realmSessionFailureReason.downloadSessionFailureReason)
            } catch (e: IllegalArgumentException) {
                DownloadSessionFailureReason.INTERNAL_FLOW_ERROR.also {
                    // The exception and the substituted value are both logged, so a corrupted row
                    // is reported and still read as INTERNAL_FLOW_ERROR.
                    ErrorLogger.logError(exception = e, fallbackValue = it)
                }
            }
        }
    }
}
