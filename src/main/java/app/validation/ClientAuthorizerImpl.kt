package app.validation

import io.reactivex.rxjava3.core.s

import app.media.session.MediaMetadataLoader
import app.mediasession.MediaMetaDataUpdateRequest
import app.rx.subscribeObservableWithDefaults
import io.reactivex.rxjava3.internal.operators.completable.g_2
import io.reactivex.rxjava3.internal.operators.completable.n_2
import io.reactivex.rxjava3.internal.operators.mixed.f
import io.reactivex.rxjava3.internal.operators.observable.x_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.subjects.b_2

/**
 * All requests go into one subject, and a single pipeline subscribed in init loads metadata for
 * each.
 */
class ClientAuthorizerImpl(private val repository: MediaMetadataLoader) :
    ClientAuthorizer {

    /**
     * Reading subject.value in init creates the subject during construction, before any authorize
     * call.
     */
    private val subject = lazy { b_2<MediaMetaDataUpdateRequest>() }

    init {
        // Each queued request loads its metadata and turns it into a completable; failures are logged and swallowed.
        f(
            x_2(subject.value).s(io.reactivex.rxjava3.schedulers.a_2.b)
        ) { request: MediaMetaDataUpdateRequest ->
            n_2(
                j_2(repository.load(request.snapshot), MetadataRequestMapper<Any, Any>(request)),
                ErrorLogHandler
            )
        }.subscribeObservableWithDefaults()
    }

    override fun authorize(request: MediaMetaDataUpdateRequest): g_2 {
        // The request only reaches the subject inside the lambda given to g_2.
        return g_2 { subject.value.onNext(request) }
    }
}
