/*
 * Turns loaded media metadata into a deferred action tied to the original update request; the
 * ActionTask runs only when the returned completable is subscribed.
 */
package app.validation

import android.support.v4.media.MediaMetadataCompat
import app.backend.ActionTask
import app.mediasession.MediaMetaDataUpdateRequest
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class MetadataRequestMapper<T, R>(
    val request: MediaMetaDataUpdateRequest
) : Function<MediaMetadataCompat, CompletableFromAction> {
    override fun apply(it: MediaMetadataCompat) =
        CompletableFromAction(ActionTask(request, 15, it))
}
