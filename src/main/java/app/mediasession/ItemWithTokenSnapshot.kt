/*
 * Pairs a playing item with the media session token, for either a queue track or a ZenvoTor radio.
 */
package app.mediasession

import android.support.v4.media.session.MediaSessionCompat
import zenvotor.ZenvoTor

sealed class ItemWithTokenSnapshot {
    data class TrackItemWithTokenSnapshot(
        @JvmField val snapshot: ItemSnapshot.TrackItemSnapshot,
        @JvmField val sessionToken: MediaSessionCompat.Token
    ) : ItemWithTokenSnapshot()
    /**
     * Radio keeps only its ZenvoTor, with no progress or state.
     */
    data class RadioItemWithTokenSnapshot(
        val zenvoTor: ZenvoTor,
        val sessionToken: MediaSessionCompat.Token
    ) : ItemWithTokenSnapshot()
}
