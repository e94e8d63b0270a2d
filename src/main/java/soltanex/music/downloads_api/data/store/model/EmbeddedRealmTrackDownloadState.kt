/*
 * Persists a TrackDownloadState in a Realm object as its enum constant name and restores it. The
 * value is non-null both ways, and a stored name that matches no constant decodes to FAILED.
 */
package soltanex.music.downloads_api.data.store.model

import logging.ErrorLogger
import io.realm.RealmObject
import soltanex.music.downloads_api.data.model.TrackDownloadState

open class EmbeddedRealmTrackDownloadState : RealmObject() {
    open lateinit var trackDownloadState: String

    companion object {
        fun toRealm(trackDownloadState: TrackDownloadState): EmbeddedRealmTrackDownloadState {
            return EmbeddedRealmTrackDownloadState().apply {
                // Only the constant name is stored, so the enum's ordinal order has no effect on
                // stored data.
                this.trackDownloadState = trackDownloadState.name
            }
        }

        /**
         * Falls back to [TrackDownloadState.FAILED] and logs the error
         * when the stored name matches no enum constant.
         */
        fun fromRealm(realmTrackDownload: EmbeddedRealmTrackDownloadState): TrackDownloadState {
            return try {
                // An exact, case-sensitive match is required; a mismatch throws and takes the
                // fallback branch below.
                TrackDownloadState.valueOf(realmTrackDownload.trackDownloadState)
            } catch (e: IllegalArgumentException) {
                TrackDownloadState.FAILED.also {
                    ErrorLogger.logError(exception = e, fallbackValue = it)
                }
            }
        }
    }
}
