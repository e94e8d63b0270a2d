/*
 * Sets up session tracking on the startup executor. It runs the analytics trigger, sends the
 * user's tracking id to the session sink once logged in, and logs login and empty events as
 * session state and credentials change. Each dependency is resolved lazily, so nothing is looked
 * up until start's action first touches it. CredentialsSubscriber and SessionCredentialsCombiner
 * read and write this module's internal fields, and lastUserId is the state they share.
 */
package app.session

import android.app.Application
import app.analytics2.AnalyticsTrigger
import app.analytics2.StringSink
import app.crypto.SealedVariant
import app.crypto.UserCredentials
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.dispatch3.ScopedExecutor.Companion as ScopedExecutorFactory
import app.rx.subscribeObservable
import app.rx.subscribeObservableOnMainThread
import app.disposable.addTo as addDisposable
import app.initializer.AppInitializer
import app.sync3.ItemReader
import app.sync3.ItemStream
import app.sync3.ListSource
import app.sync3.PresenceFlagGetter
import app.tracking.TrackingEventSink
import fe.a_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

class SessionModule(application: Application) : AppInitializer {

    /**
     * Each dependency below is fetched on first access and then cached. SYNCHRONIZED makes
     * concurrent first accesses resolve only once.
     */
    private val authRepository: AnalyticsTrigger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, AnalyticsTrigger::class, null)
    }

    /**
     * Receives the tracking id, either from start's direct path or from CredentialsSubscriber.
     */
    internal val sessionRepository: StringSink by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, StringSink::class, null)
    }

    /**
     * Read in start and again by CredentialsSubscriber on each emission, so a login after start is
     * picked up at the next credentials emission.
     */
    internal val loginState: PresenceFlagGetter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, PresenceFlagGetter::class, null)
    }

    /**
     * Read once per start. Null credentials, or a null or empty id, send start down the stream
     * path.
     */
    private val userCredentialsStore: ItemReader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, ItemReader::class, null)
    }

    /**
     * Its stream is the second input to combineLatest and supplies the UserCredentials half of
     * each pair.
     */
    private val contentBuilder: ListSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, ListSource::class, null)
    }

    /**
     * Its stream is the first input to combineLatest and supplies the SealedVariant session
     * events.
     */
    private val preferencesBuilder: ItemStream by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, ItemStream::class, null)
    }

    internal val eventLogger: TrackingEventSink by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, TrackingEventSink::class, null)
    }

    /**
     * Its stream is the one CredentialsSubscriber listens to while waiting for a logged-in,
     * non-empty id.
     */
    private val requestBuilder: ListSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, ListSource::class, null)
    }

    private val dispatcher: ScopedExecutor =
        ScopedExecutorFactory.create(DispatchScope.SteadyStartupScope)

    private val disposables = CompositeDisposable()

    /**
     * The last id logged as LoggedIn. It is null before any login and after a SecondVariant, and
     * only SessionCredentialsCombiner reads or writes it.
     */
    internal var lastUserId: String? = null

    /**
     * No setup happens here; all the work waits for start.
     */
    override fun initialize() {
        // Do nothing
    }

    override fun start() {
        // All work is deferred into this posted action, and onComplete is null, so nothing runs
        // after it. combineLatest emits only after both preference and content streams have
        // emitted once, and then again on each later emission from either stream.
        dispatcher.postAction(action = {
            authRepository.run()

            val disposableRef = Ref.ObjectRef<Disposable?>()
            val userCredentials: UserCredentials? = userCredentialsStore.get()
            val credentialsId = userCredentials?.trackingId
            // Use the stored id right away when logged in, otherwise wait for the credentials stream
            if (loginState.get() && credentialsId != null && credentialsId.length > 0) {
                // On this path no subscription is made and disposableRef stays empty. For example,
                // logged in with id "x" writes "x" once here.
                sessionRepository.accept(credentialsId)
            } else {
                // The ref holds a container before subscribing, so CredentialsSubscriber can
                // dispose its own subscription from the first emission on.
                val credentialsDisposables = CompositeDisposable()
                disposableRef.element = credentialsDisposables
                // The subscription goes into credentialsDisposables, not the module's disposables,
                // so CredentialsSubscriber can end it alone after its first write.
                requestBuilder.build().subscribeObservableOnMainThread(
                    CredentialsSubscriber(
                        parent = this,
                        disposableRef = disposableRef
                    )
                ).addDisposable(credentialsDisposables)
            }

            val combined: Observable<Unit> = Observable.combineLatest(
                preferencesBuilder.build(),
                contentBuilder.build(),
                SessionCredentialsCombiner(this)
            )

            combined.subscribeObservable(NoOpConsumer).addDisposable(disposables)
        }, onComplete = null)
    }

    override fun onLowMemory() {
        // Do nothing
    }

    override fun onTrimMemory(level: Int) {
        // Do nothing
    }
}
