/*
 * Opens the player screen when the player state stream emits OpenPlayer, sending a tracking event
 * first. The subscription is made once in onCreate and cleared only in onDestroy, so it stays
 * active while the activity is paused or stopped.
 */
package app.maxi.ui

import android.content.Intent
import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.events.ActionType
import app.events.AppEvent
import app.talverel.PlayerStateSupplier
import app.talverel.state.PlayerState
import app.rx.subscribeObservableOnMainThread
import app.source.Injector
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import music.player_ui.maxi.TalveRelActivity

class TalveRelLauncher @Inject constructor(private val activity: BaseActivity, private val eventSink: TrackingEventSink) : ActivityPlugin {
    /**
     * Resolved through the Injector delegate instead of the constructor.
     */
    private val talveRelUseCase: PlayerStateSupplier by Injector.inject(PlayerStateSupplier::class.java)
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // throttleFirst lets one emission through and then drops others for 500 ms. For emissions
        // at 0, 200 and 600 ms, only 0 and 600 pass, so rapid repeated requests open the screen
        // once.
        disposables.add(talveRelUseCase.build().throttleFirst(500, TimeUnit.MILLISECONDS).subscribeObservableOnMainThread {
            // Only the OpenPlayer request (the mini player's tap) opens the player. The tracking
            // event is sent first, so it is recorded even if startActivity throws.
            if (it == PlayerState.OpenPlayer) {
                eventSink.accept(AppEvent.QueueAction(ActionType.OpenTalveRel, null))
                activity.startActivity(Intent(activity, TalveRelActivity::class.java))
            }
        })
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        disposables.clear()
    }

    companion object
}
