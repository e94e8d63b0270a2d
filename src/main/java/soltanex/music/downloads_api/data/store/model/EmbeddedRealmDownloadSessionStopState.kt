/*
 * Persists a DownloadSessionStopState in a Realm object as its enum constant name and restores it.
 * Unlike the failure reason, this value is never null in either direction, and an unknown stored
 * name is read as FAILURE.
 */
package soltanex.music.downloads_api.data.store.model

import logging.ErrorLogger
import io.realm.RealmObject
import soltanex.music.downloads_api.data.model.DownloadSessionStopState

open class EmbeddedRealmDownloadSessionStopState : RealmObject() {
    open lateinit var downloadSessionStopState: String

    companion object {
        /**
         * The constant's name is the only data kept, so renaming an enum constant changes what
         * earlier stored rows decode to.
         */
        fun toRealm(downloadSessionStopState: DownloadSessionStopState) = EmbeddedRealmDownloadSessionStopState().apply {
            this.downloadSessionStopState = downloadSessionStopState.name
        }

        /**
         * Falls back to [DownloadSessionStopState.FAILURE] and logs the error
         * when the stored name matches no enum constant.
         */
        fun fromRealm(downloadSessionStopState: EmbeddedRealmDownloadSessionStopState): DownloadSessionStopState {
            return try {
                // valueOf throws IllegalArgumentException for any string that is not an exact
                // constant name.
                DownloadSessionStopState.valueOf(downloadSessionStopState.downloadSessionStopState)
            } catch (e: IllegalArgumentException) {
                DownloadSessionStopState.FAILURE.also {
                    ErrorLogger.logError(exception = e, fallbackValue = it)
                }
            }
        }
    }
}
