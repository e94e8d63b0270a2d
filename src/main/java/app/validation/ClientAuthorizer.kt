package app.validation

import app.mediasession.MediaMetaDataUpdateRequest
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * Takes a metadata update request and returns a CompletableFromAction for it.
 */
interface ClientAuthorizer {
    fun authorize(request: MediaMetaDataUpdateRequest): CompletableFromAction
}
