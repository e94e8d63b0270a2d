/*
 * Contract for producing a playback state, accepting streaming snapshots only, never track
 * snapshots.
 */
package app.media.session

import android.support.v4.media.session.PlaybackStateCompat
import app.core.function.SingleMapper
import app.mediasession.ItemSnapshot as MediaItemSnapshot

interface PlaybackStateLoader :
    SingleMapper<MediaItemSnapshot.StreamingItemSnapshot, PlaybackStateCompat>
