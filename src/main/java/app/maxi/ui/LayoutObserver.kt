/*
 * Runs the context-option use case for each event from a track supplier stream, and defers events
 * that arrive while the activity is paused. Events received while resumed execute at once.
 * Otherwise the latest one is stored, and on the next resume it runs inside a one-shot global
 * layout listener on the root view. Every resulting completable is added to the same disposables,
 * so onDestroy cancels the stream and any execution still running.
 */
package app.maxi.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.talverel.TrackSupplier
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeCompletable as subscribeWithHandlers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxutils.addTo

class LayoutObserver(
    activity: BaseActivity,
    private val useCaseBuilder: TrackSupplier,
    private val layoutUseCase: ContextOptionClickedFactory
) : ActivityPlugin {

    private val activity = activity as Activity
    private val disposables = CompositeDisposable()
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds only the most recent unhandled event; events emitted earlier while paused are dropped.
     */
    private var pendingLayout: ContextOptionClickedEvent? = null
    private var isResumed = false

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onPause() {
        isResumed = false
    }

    override fun onResume() {
        isResumed = true
        pendingLayout?.let { pendingIntent ->
            pendingLayout = null
            activity.findViewById<View>(android.R.id.content)!!.rootView.viewTreeObserver.apply {
                layoutListener =
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removing itself first keeps the listener one-shot, because global
                            // layout fires on every later layout pass.
                            activity.findViewById<View>(android.R.id.content)!!.rootView.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                            layoutUseCase.execute(pendingIntent).subscribeWithHandlers().addTo(disposables)
                        }
                    }
                this.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disposables.add(
            useCaseBuilder.build().subscribeObservableOnMainThread { event ->
                if (isResumed) {
                    layoutUseCase.execute(event)
                        .subscribeWithHandlers()
                        .addTo(disposables)
                } else {
                    pendingLayout = event
                }
            }
        )
    }
}
