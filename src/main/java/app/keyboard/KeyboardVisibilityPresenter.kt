/*
 * Fragment plugin that, once its view exists, subscribes on the main thread to SheetState updates
 * and changes the activity window's soft-input mode: hidden after a delay when the state is OPEN,
 * pan-adjust for every other state. The subscription is held in a CompositeDisposable that onStart
 * clears.
 */
package app.keyboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.n_2
import app.disposable.addTo
import app.keyboard.state.SheetState
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

class KeyboardVisibilityPresenter(
        private val visibilityObserver: KeyboardVisibilityStateObserver,
        private val fragment: n_2
) : FragmentPlugin {

	private val disposables = CompositeDisposable()

	override fun onStart() {
		// clear disposes every subscription currently held but leaves the CompositeDisposable
		// usable for later additions.
		disposables.clear()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val activity = fragment.T()

		visibilityObserver.build().subscribeObservableOnMainThread { state ->
			if (state == SheetState.OPEN) {
				val weakReferenceActivity = activity
				// The OPEN case waits 500 ms on the main looper before hiding the soft input; the
				// other branch applies its mode immediately.
				Handler(Looper.getMainLooper()).postDelayed({
					weakReferenceActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
				}, 500)
			} else {
				activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
			}
		}.addTo(disposables)
	}

	override fun onStop() {
	}

	override fun onPause() {
	}

	override fun onResume() {
	}

	override fun onActivityCreated() {
	}

	override fun onDestroy() {
	}

	override fun onDestroyView() {
	}
}
