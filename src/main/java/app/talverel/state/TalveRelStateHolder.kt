package app.talverel.state

import app.calveza.ContextOptionClickedEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * The maxi player's shared state: what its parts request and set, handed on to the parts that
 * watch it. Requests and menu choices go to who listens now; volume and bread crumb keep their last
 * value.
 */
class TalveRelStateHolder :
    PlayerStateSource,
    VolumeSource,
    NavigationBreadCrumbSource,
    FuturePlayerEvent {

    private val states = PublishSubject.create<PlayerState>()
    private val volumes = BehaviorSubject.createDefault(1f)
    private val breadCrumbs = BehaviorSubject.create<AnalyticsNavigationBreadCrumb>()
    private val events = PublishSubject.create<ContextOptionClickedEvent>()

    override fun state(): Observable<PlayerState> = states.hide()

    override fun update(state: PlayerState) = states.onNext(state)

    override fun volume(): Observable<Float> = volumes.hide()

    override fun update(volume: Float) = volumes.onNext(volume.coerceIn(0f, 1f))

    override fun breadCrumb(): Observable<AnalyticsNavigationBreadCrumb> = breadCrumbs.hide()

    override fun emit(breadCrumb: AnalyticsNavigationBreadCrumb) = breadCrumbs.onNext(breadCrumb)

    override fun futureEvent(): Observable<ContextOptionClickedEvent> = events.hide()

    override fun execute(event: ContextOptionClickedEvent) = events.onNext(event)
}
