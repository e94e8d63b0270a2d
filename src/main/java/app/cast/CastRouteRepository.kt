/*
 * Keeps a cached list of media routes and pushes it to observers as route callbacks arrive. The
 * class extends i_2.a_2, and the overrides a through f each call refreshRoutes. refreshRoutes
 * fetches the list from the route repository and emits it on a shared BehaviorSubject only when it
 * changed. Subscribing through build posts a RouteRefreshAction on the event bus and refreshes at
 * once. The override g only reports an INITIATED route event.
 */
package app.cast


import android.content.Context
import androidx.activity.q_2
import app.dispatch3.HandlerScopedExecutor
import app.navigation2.MediaRoute
import app.navigation2.MediaRouteProvider
import app.navigation2.RouteState as RouteEvent
import app.observe.RequestConsumer as RouteEventReporter
import app.service.provider.ServiceProvider
import app.config.AppConfigSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import q6.i_2

class CastRouteRepository(
    private val context: Context,
    val sessionStore: ServiceProvider,
    private val routeCallbacks: RouteEventReporter,
    private val routeRepository: MediaRouteProvider,
    val appSettings: AppConfigSource,
    private val eventBus: HandlerScopedExecutor,
) : i_2.a_2(), RouteListSource {

    /**
     * Created lazily on first use and seeded with an empty list, so a new subscriber always
     * receives a value before any refresh.
     */
    private val routeSubject: Lazy<BehaviorSubject<List<MediaRoute>>> = lazy(SubjectFactory)

    override fun build(): Observable<out List<MediaRoute>> {
        val subject = routeSubject.value
        // subscribeOn runs the subscribe-time action and first refresh on the main thread, while
        // observeOn delivers emissions on the io scheduler; doFinally refreshes again when the
        // stream ends or is disposed.
        return ObservableDoOnLifecycle(
            q_2.e(subject, subject).doFinally { refreshRoutes() },
            // On subscribe: register for route updates and publish the current routes
            Consumer<Disposable> {
                eventBus.postAction(RouteRefreshAction(this), null)
                refreshRoutes()
            },
            Functions.EMPTY_ACTION,
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
    }

    override fun a(router: i_2, provider: i_2.g_2) {
        refreshRoutes()
    }

    override fun b(router: i_2, provider: i_2.g_2) {
        refreshRoutes()
    }

    override fun c(router: i_2, provider: i_2.g_2) {
        refreshRoutes()
    }

    override fun d(route: i_2.h_2?, router: i_2) {
        refreshRoutes()
    }

    override fun e(route: i_2.h_2?, router: i_2) {
        refreshRoutes()
    }

    override fun f(route: i_2.h_2?, router: i_2) {
        refreshRoutes()
    }

    override fun g(router: i_2, route: i_2.h_2?, type: Int) {
        routeCallbacks.accept(RouteEvent.INITIATED)
    }

    fun refreshRoutes() {
        sessionStore.getService()?.let {
            val routes = routeRepository.getRoutes2(context, it)
            routeSubject.value.apply {
                // Unchanged lists are not re-emitted: if two callbacks both return the same two
                // routes, observers see that list only once.
                if (hasValue() && value != routes) {
                    onNext(routes)
                }
            }
        }
    }
}
