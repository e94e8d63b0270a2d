/*
 * Keeps the host activity's screen awake only while the NowPlayingState stream reports
 * TimerState.STOPDANCE, as a FragmentPlugin driven by the fragment's lifecycle. onStop subscribes
 * to a newly built stream, and each emitted state adds or clears FLAG_KEEP_SCREEN_ON on the
 * activity window. onPause drops that subscription and clears the flag. The other callbacks either
 * do nothing or only pass their argument to FragmentPluginDefaults.
 */
package app.dance


import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import app.sleeptimer.state.NowPlayingState
import app.timer.SleepTimerMode as TimerState
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FragmentDanceController(
    private val fragment: Fragment,
    private val source: NowPlayingState,
) : FragmentPlugin {

    /**
     * Holds the window-flag subscription from onStop until onPause; clear() disposes it and leaves
     * the container usable for the next onStop.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onStart() {
    }

    override fun onStop() {
        // Each call builds a new stream and adds another subscription, and earlier ones stay
        // active until onPause clears them all.
        disposables.add(subscribeObservableOnMainThread(source.build()) {
            if (it != TimerState.STOPDANCE) {
                // activity is null once the fragment is detached, and the safe calls then skip the
                // flag change.
                fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        })
    }

    override fun onPause() {
        disposables.clear()
        // Clears the flag even if the last state was STOPDANCE, so a paused fragment does not
        // leave the window held on.
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        FragmentPlugin.FragmentPluginDefaults.requireNewConfig(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentPlugin.FragmentPluginDefaults.requireInflater(inflater)
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentPlugin.FragmentPluginDefaults.requireView(view)
    }

    override fun onResume() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        FragmentPlugin.FragmentPluginDefaults.requireOutState(outState)
    }

    override fun onDestroyView() {
    }

    override fun onDestroy() {
    }

    override fun attach() {
    }

    override fun onActivityCreated() {
    }
}
