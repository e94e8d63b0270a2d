/*
 * Backs the notifications feed. On construction it loads a NotificationsState, logs seen events
 * for it, waits on a status lookup, and then turns the items into dated sections published through
 * uiState. Each item carries click and context-option callbacks bound to that same state snapshot;
 * they run through NotificationPreviewLoader and NotificationPreviewHandler. The subscriptions
 * made here and by those handlers all go into the shared disposables, which onCleared clears.
 * PageViewTracker calls are forwarded to delegate.
 */
package app.notifications.feed2

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calveza.QueueEventConsumer
import app.calveza.ContextOptionClickedFactory
import app.calveza.ContextOptionClickedEvent
import app.events.AppEvent
import app.events.PageViewTracker
import app.remote.status.LookupFunction
import app.remote.status.PlaybackStatusSupplier
import app.tracking.TrackingEventSink
import app.deeplink.content.ContentPreviewMapper
import app.callback.IndexedAction
import app.callback.IndexedTask
import app.notifications.list.NotificationItem
import app.notifications.list.NotificationSectionItem
import app.disposable.addTo as addDisposable
import app.rx.subscribeSingleOnMainThreadWithError
import app.rx.subscribeCompletable as subscribeWithDefaults
import content.model.PreviewType
import content.navigation.NavigationStateProvider
import contextmenu.model.ContextMenuItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.context_menu.ContextMenuClickActionProvider
import notifications.model.NotificationSection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import java.util.Locale
import ui.layout.DoubleFormatter
import ui.layout.Durations

class NotificationsViewModel(
    val breadCrumb: AnalyticsNavigationBreadCrumb,
    val eventSink: QueueEventConsumer,
    val analyticsUseCase: NavigationStateProvider,
    val repository: LookupFunction,
    val mapper: ContentPreviewMapper,
    val contextOptionHandler: ContextOptionClickedFactory,
    val eventLogger: TrackingEventSink,
    playbackStatusSupplier: PlaybackStatusSupplier,
    val delegate: PageViewTracker
) : ViewModel(),
    PageViewTracker by delegate,
    ContextMenuClickActionProvider {

    var onRefresh: () -> Unit = {}

    /**
     * Has no value until the first successful load.
     */
    val uiState = MutableLiveData<List<NotificationSectionItem>>()

    /**
     * Shared with the preview handlers and onItemClicked, so their work is disposed together in
     * onCleared.
     */
    val disposables = CompositeDisposable()

    init {
        val notificationsState = playbackStatusSupplier.build()
        // Each state is logged first, then held until repository.lookup finishes. A lookup error
        // is handed to ErrorFallback, which is built with the same state.
        val disposable = notificationsState
            .flatMap { myNotifications ->
                eventLogger.track(
                    AppEvent.NotificationSeen(
                        myNotifications.notSeenCount,
                        myNotifications.items.size
                    )
                )
                // Only the first notSeenCount items get a per-item seen event. take needs a
                // non-negative count and clamps it to the list size, so notSeenCount 5 with 3
                // items logs 3 events.
                myNotifications.items.take(myNotifications.notSeenCount)
                    .forEachIndexed { index, preview ->
                        val event = AppEvent.SingleNotificationSeenEvent(
                            preview.contentLink.id,
                            preview.type,
                            preview.contextId,
                            index,
                            preview.eventKey,
                            myNotifications.notSeenCount,
                            myNotifications.items.size,
                            preview.eligibilityReasons
                        )
                        eventLogger.track(event)

                    }

                // The lookup's own result is discarded, because ConstantResultFunction replaces it
                // with myNotifications. A null state is passed as an empty string.
                repository.lookup(myNotifications.state ?: "")
                    .map(ConstantResultFunction(myNotifications))
                    .onErrorReturn(ErrorFallback(myNotifications))
            }

        // Success builds and publishes the sections. The error callback is empty, so a failure
        // leaves uiState unchanged.
        val disposable2 = disposable.subscribeSingleOnMainThreadWithError(
            { notifications ->
                val itemClickAction = NotificationPreviewLoader(
                    this,
                    notifications
                )
                val contextOptionAction = NotificationPreviewHandler(
                    this,
                    notifications
                )
                // mapIndexed records each preview's index in the full list before grouping, so
                // handlers get that index, not the position inside the section. groupBy keeps the
                // original order within each section.
                uiState.value = notifications.items
                    .mapIndexed { index, preview -> preview to index }
                    // sort each notification into a section by how long ago it became available
                    .groupBy { (preview, _) ->
                        val beginDate =
                            preview.availableBegin?.millis ?: System.currentTimeMillis().toDouble()

                        val now = System.currentTimeMillis().toDouble()

                        // A missing availableBegin counts as the current time.
                        val beginDay = DoubleFormatter.dayOf(beginDate)
                        val nowDay = DoubleFormatter.dayOf(now)

                        if (DoubleFormatter.isSame(beginDay, nowDay)) {
                            return@groupBy NotificationSection.NEW
                        }

                        // 7 × 86,400,000 = 604,800,000 ms, which is one week and still fits in an
                        // Int.
                        val weekScaleMs = 86400000 * 7
                        val lastWeek = -Durations.Scale.fromMilliseconds(weekScaleMs.toDouble())
                        val lastWeekDate = DoubleFormatter.plus(now, lastWeek)

                        val beginDayForWeek = DoubleFormatter.dayOf(beginDate)
                        val lastWeekDay = DoubleFormatter.dayOf(lastWeekDate)

                        // Matches when the begin date lies within the last seven days, including
                        // the whole calendar day seven days ago. Older dates fall through to the
                        // month checks.
                        if (beginDate >= now - weekScaleMs || DoubleFormatter.isSame(beginDayForWeek, lastWeekDay)) {
                            // Example: a begin three days ago is not on the current day, but
                            // beginDate >= now - 604,800,000, so the item is LAST_WEEK.
                            return@groupBy NotificationSection.LAST_WEEK
                        }

                        val beginMonth = DoubleFormatter.monthOf(beginDate)
                        val nowMonth = DoubleFormatter.monthOf(now)

                        // This test runs only after the week test, so it catches dates in the
                        // current month that are more than seven days old.
                        if (DoubleFormatter.isSame(beginMonth, nowMonth)) {
                            return@groupBy NotificationSection.THIS_MONTH
                        }

                        // 604,800,000 × 4 = 2,419,200,000 ms (28 days), above the Int maximum of
                        // 2,147,483,647, hence the Long literal.
                        val monthScaleMs = 604800000L * 4
                        val lastMonth = -Durations.Scale.fromMilliseconds(monthScaleMs.toDouble())
                        val lastMonthDate = DoubleFormatter.plus(now, lastMonth)

                        val beginMonthForLastMonth = DoubleFormatter.monthOf(beginDate)
                        val monthOfLastMonthDate = DoubleFormatter.monthOf(lastMonthDate)
                        // Compares against the month of the date 28 days back. Anything failing
                        // every test above becomes PREVIOUSLY.
                        if (DoubleFormatter.isSame(beginMonthForLastMonth, monthOfLastMonthDate)) {
                            return@groupBy NotificationSection.LAST_MONTH
                        }

                        NotificationSection.PREVIOUSLY
                    }
                    .mapValues {
                        // Playable is true only for the UsertrackSingle, LatestSingle, Followed
                        // and RecommendationSingle types. NEW items get an ICU relative date such
                        // as "today", and others get a "dd. MMM" date like "05. Mar"; both are
                        // lowercased with Locale.ROOT, giving "05. mar".
                        it
                            .value
                            .map { (preview, index) ->
                                NotificationItem(
                                    id = preview.contentLink.id,
                                    image = preview.cover,
                                    playable = preview.type == PreviewType.UsertrackSingle || preview.type == PreviewType.LatestSingle || preview.type == PreviewType.Followed || preview.type == PreviewType.RecommendationSingle,
                                    title = preview.contentLink.title,
                                    body = preview.subTitle ?: "",
                                    onItemClicked = IndexedAction(
                                        itemClickAction,
                                        preview,
                                        index
                                    ),
                                    onContextOptionClicked = IndexedTask(
                                        contextOptionAction,
                                        preview,
                                        index
                                    ),

                                    timestamp = (if (it.key == NotificationSection.NEW) DateFormat.getDateInstance(
                                        DateFormat.RELATIVE_FULL
                                    )
                                        .format(
                                            Date(
                                                (preview.availableBegin?.millis
                                                    ?: System.currentTimeMillis().toDouble()).toLong()
                                            )
                                        )
                                    else SimpleDateFormat("dd. MMM", Locale.getDefault()).format(
                                        Date(
                                            (preview.availableBegin?.millis
                                                ?: System.currentTimeMillis().toDouble()).toLong()
                                        )
                                    )).lowercase(Locale.ROOT)
                                )
                            }
                    }
                    .let { grouped ->
                        // sections in enum order; only the first present one shows its header
                        var showHeader = true
                        // Sections absent from grouped yield null and are dropped, so the result
                        // holds only non-empty sections, each appearing once.
                        NotificationSection.values().mapNotNull { section ->
                            grouped[section]?.let { items ->
                                NotificationSectionItem(
                                    section = section,
                                    showHeader = showHeader,
                                    notifications = items
                                ).also { showHeader = false }
                            }
                        }
                    }


            },
            { it -> }
        )


        // Registered so onCleared disposes a load that has not finished yet.
        disposable2.addDisposable(disposables)
    }

    override fun onCleared() {
        // clear() disposes every pending subscription in the composite but leaves it usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Executes the chosen context-menu option with the view model's breadCrumb attached. The
     * result is subscribed with the helper's defaults, and the disposable is kept with the others.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val disposable = contextOptionHandler.execute(
            ContextOptionClickedEvent(
                contextOption,
                breadCrumb
            )
        ).subscribeWithDefaults()
        disposable.addDisposable(disposables)
    }
}
