package app.validation

import app.mediasession.MediaMetaDataUpdateRequest
import io.reactivex.rxjava3.internal.operators.completable.g_2

/**
 * Takes a metadata update request and returns a g_2 for it.
 */
interface ClientAuthorizer {
    fun authorize(request: MediaMetaDataUpdateRequest): g_2
}
