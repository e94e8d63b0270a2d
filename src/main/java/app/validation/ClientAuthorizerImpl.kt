package app.validation


import app.media.session.MediaMetadataLoader
import app.mediasession.MediaMetaDataUpdateRequest
import app.rx.subscribeObservableWithDefaults
import io.reactivex.rxjava3.internal.operators.mixed.f
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.subjects.PublishSubject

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
    private val subject = lazy { PublishSubject.create<MediaMetaDataUpdateRequest>() }

    init {
        // Each queued request loads its metadata and turns it into a completable; failures are logged and swallowed.
        f(
            ObservableHide(subject.value).observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
        ) { request: MediaMetaDataUpdateRequest ->
            CompletableResumeNext(
                SingleFlatMapCompletable(repository.load(request.snapshot), MetadataRequestMapper<Any, Any>(request)),
                ErrorLogHandler
            )
        }.subscribeObservableWithDefaults()
    }

    override fun authorize(request: MediaMetaDataUpdateRequest): CompletableFromAction {
        // The request only reaches the subject inside the lambda given to CompletableFromAction.
        return CompletableFromAction { subject.value.onNext(request) }
    }
}
