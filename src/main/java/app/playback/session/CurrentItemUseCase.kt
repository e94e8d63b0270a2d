/*
 * Declares a CompletableMapper over cast MediaQueueItem inputs, with no members of its own.
 */
package app.playback.session

import app.core.function.CompletableMapper
import com.google.android.gms.cast.MediaQueueItem

interface CurrentItemUseCase : CompletableMapper<MediaQueueItem>
