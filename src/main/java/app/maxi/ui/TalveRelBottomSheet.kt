/*
 * Drives the activity's bottom sheet as a plugin. onCreate binds BottomSheetBehavior to
 * R.id.bottomSheet, sets its peek height, finishes the activity when the sheet reaches the hidden
 * state, and forwards every slide offset to the slide consumer. It also subscribes to a player
 * state stream, where TogglePlayback records a close event and hides the sheet, which in turn
 * finishes the activity through the callback. Back presses with an empty fragment back stack run
 * the close toggler instead of default handling. onCreate must run first, because
 * bottomSheetBehavior is lateinit.
 */
package app.maxi.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.events.ActionType
import app.events.AppEvent
import app.talverel.PlaybackToggler
import app.talverel.PlayerStateSupplier
import app.talverel.VolumeConsumer
import app.talverel.state.PlayerState
import app.rx.subscribeObservableOnMainThread
import app.tracking.TrackingEventSink
import com.e247.telmore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TalveRelBottomSheet(
    activity: BaseActivity,
    private val closeTalveRelUseCase: PlaybackToggler,
    private val talveRelSlideUseCase: VolumeConsumer,
    private val observeTalveRelNavigationEventUsecase: PlayerStateSupplier,
    private val playerEventSink: TrackingEventSink,
) : ActivityPlugin {
    private val activity = activity as AppCompatActivity
    private val disposables = CompositeDisposable()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        bottomSheetBehavior = BottomSheetBehavior.from(activity.findViewById<ConstraintLayout>(R.id.bottomSheet))
        bottomSheetBehavior.apply {
            // The peek height equals the full display height, for example 2400 px on a 2400 px
            // tall screen, so the collapsed sheet already fills the screen.
            bottomSheetBehavior.setPeekHeight(
                DisplayMetrics().run {
                    activity.windowManager.defaultDisplay.getMetrics(this)
                    heightPixels
                },
            )
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Hiding the sheet, by a drag or by the TogglePlayback branch below, is
                        // the path that closes the activity.
                        activity.finish()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    talveRelSlideUseCase.accept(slideOffset)
                }
            })
        }
        disposables.add(
            observeTalveRelNavigationEventUsecase.build().subscribeObservableOnMainThread {
                when (it) {
                    PlayerState.TogglePlayback -> {
                        playerEventSink.track(AppEvent.QueueAction(ActionType.CloseTalveRel, null))
                        // This sets only the state; the finish happens later in onStateChanged,
                        // once the sheet actually reports STATE_HIDDEN.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                    }
                    PlayerState.OpenPlayer -> {}
                }

            }
        )
    }

    override fun onFinish() {
        // Zero resources disable the exit transition animation.
        activity.overridePendingTransition(0, 0)
    }

    override fun onBackPressed(): Boolean {
        // Returns true to consume the press only when no fragment is stacked; otherwise false
        // leaves the press to default handling.
        return if (activity.supportFragmentManager.backStackEntryCount == 0) {
            closeTalveRelUseCase.run()
            true
        } else {
            false
        }
    }
}
