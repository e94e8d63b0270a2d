/*
 * Fragment plugin that reports whether the queue is being viewed. onStop sends
 * IsViewingQueue(true) and onPause sends IsViewingQueue(false) to the tracking state consumer,
 * each wrapped in a ViewingStateUpdate. All other callbacks are no-ops or plugin defaults.
 */
package app.queue.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import app.viewstate.StateUpdateConsumer
import app.viewstate.ViewingState
import app.viewstate.TrackingType as ViewingStateKind
import app.viewstate.ViewingStateUpdate

internal class QueueViewingTracker(
    private val setStateForTrackingUseCase: StateUpdateConsumer,
) : FragmentPlugin {

    override fun attach() {
        // no-op
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        // no-op
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view = view,
            savedInstanceState = savedInstanceState,
        )
    }

    override fun onActivityCreated() {
        // no-op
    }

    override fun onSaveInstanceState(
        outState: Bundle?,
    ) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(
            inflater = inflater,
            container = container,
            savedInstanceState = savedInstanceState
        )
    }

    override fun onStart() {
        // no-op
    }

    override fun onStop() {
        ViewingStateKind.IsViewingQueueState
        // Sent on stop; if onPause runs before onStop, the last value reported is true.
        val isViewingQueue = ViewingState.IsViewingQueue(true)

        setStateForTrackingUseCase.update(
            stateUpdate = ViewingStateUpdate(isViewingQueue)
        )
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        ViewingStateKind.IsViewingQueueState
        // Sent on pause; onResume and onStart send nothing, so the value stays false until the
        // next onStop.
        val isViewingQueue = ViewingState.IsViewingQueue(false)

        setStateForTrackingUseCase.update(
            stateUpdate = ViewingStateUpdate(isViewingQueue)
        )
    }

    override fun onDestroyView() {
        // no-op
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onConfigurationChanged(
        newConfig: Configuration,
    ) {
        super.onConfigurationChanged(newConfig)
    }
}
