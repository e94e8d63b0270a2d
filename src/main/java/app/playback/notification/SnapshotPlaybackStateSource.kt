/*
 * Maps a track snapshot to a Single of its PlaybackStateCompat; this serves PlaybackStateMapper's
 * track branch.
 */
package app.playback.notification

import android.support.v4.media.session.PlaybackStateCompat
import app.core.function.SingleMapper
import app.mediasession.ItemSnapshot

interface SnapshotPlaybackStateSource : SingleMapper<ItemSnapshot.TrackItemSnapshot, PlaybackStateCompat>
