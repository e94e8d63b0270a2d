/*
 * Turns clicked context menu items into player actions while the activity is resumed. onResume
 * subscribes the item use case to onQueueClicked and the playing-track supplier to
 * onTalveRelClicked, and onPause clears both subscriptions. navigate is the public entry point.
 * Based on the action's ordinal, it either closes the player and publishes a
 * ContextOptionClickedEvent to the track consumer, or runs that event through the factory as a
 * completable.
 */
package app.maxi.ui

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import strings.StringResolver
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import contextmenu.model.ContextMenuItem
import app.disposable.addTo
import app.itemuse.ItemUseCase
import app.talverel.PlaybackToggler
import app.talverel.PlayingTrackSupplier
import app.talverel.TrackConsumer
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeCompletable as subscribeSafely
import app.sync3.PresenceFlagGetter
import app.playingsession.SessionModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class BreadCrumbNavigator @Inject constructor(
    private val playerStateUseCase: PlayingTrackSupplier,
    private val navigationUseCase: ItemUseCase,
    private val dispatcher: ContextOptionClickedFactory,
    private val closeUseCase: PlaybackToggler,
    private val navigationEvents: TrackConsumer,
    private val featureFlag: PresenceFlagGetter,
    val tracker: StringResolver
) : ActivityPlugin {

    /**
     * Holds the resume subscriptions and the completables started by navigate, so pausing also
     * cancels any dispatch still in flight. clear leaves the container usable, so the next
     * onResume can add to it again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onStart() {
    }

    override fun onResume() {
        disposables.add(
            navigationUseCase
                .build()
                .subscribeObservableOnMainThread(::onQueueClicked)
        )
        disposables.add(
            playerStateUseCase
                .build()
                .subscribeObservableOnMainThread(::onTalveRelClicked)
        )
    }

    override fun onPause() {
        // Subscriptions are rebuilt on every onResume, so clearing here keeps them from stacking
        // up over pause and resume cycles.
        disposables.clear()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        disposables.clear()
    }

    private fun onTalveRelClicked(playbackState: SessionModel) = OnTalveRelClicked(this)(playbackState.contextOption)

    private fun onQueueClicked(navigation: ContextMenuItem) = OnQueueClicked(this)(navigation)

    fun navigate(item: ContextMenuItem, crumb: AnalyticsNavigationBreadCrumb) = item.invokeForTalveRel(crumb)

    private fun ContextMenuItem.invokeForTalveRel(crumb: AnalyticsNavigationBreadCrumb) {
        // Branches on the position of the item's action within its enum
        when (this.action.ordinal) {
            0 -> {
                // With the flag off, ordinal 0 takes the same close-and-publish path as 6, 7 and
                // 8. With it on, it goes through the factory like every other ordinal.
                if (!featureFlag.get()) {
                    this@BreadCrumbNavigator.closeUseCase.run()
                    navigationEvents.accept(ContextOptionClickedEvent(this, crumb))
                } else {
                    dispatcher.execute(ContextOptionClickedEvent(this, crumb))
                        .subscribeSafely()
                        .addTo(disposables)
                }
            }
            6, 7, 8 -> {
                this@BreadCrumbNavigator.closeUseCase.run()
                navigationEvents.accept(ContextOptionClickedEvent(this, crumb))
            }
            else -> {
                dispatcher.execute(ContextOptionClickedEvent(this, crumb))
                    .subscribeSafely()
                    .addTo(disposables)
            }
        }
    }
}
