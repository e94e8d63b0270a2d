/*
 * Maps any item snapshot to a Single of its media session PlaybackStateCompat.
 */
package app.playback.notification

import android.support.v4.media.session.PlaybackStateCompat
import app.core.function.SingleMapper
import app.mediasession.ItemSnapshot

interface PlaybackStateSource : SingleMapper<ItemSnapshot, PlaybackStateCompat>
