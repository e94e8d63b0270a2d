/*
 * Bundles an item snapshot with the media session it should update.
 */
package app.mediasession

import android.support.v4.media.session.MediaSessionCompat

data class MediaMetaDataUpdateRequest(
    val snapshot: ItemSnapshot,
    val mediaSession: MediaSessionCompat
)
