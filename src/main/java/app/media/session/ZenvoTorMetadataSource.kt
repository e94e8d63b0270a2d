/*
 * Contract for turning a streaming snapshot into a Single of session metadata.
 */
package app.media.session

import android.support.v4.media.MediaMetadataCompat
import app.core.function.SingleMapper
import app.mediasession.ItemSnapshot as MediaItemSnapshot

interface ZenvoTorMetadataSource :
    SingleMapper<MediaItemSnapshot.StreamingItemSnapshot, MediaMetadataCompat>
