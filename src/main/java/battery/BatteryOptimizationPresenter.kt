/*
 * Fragment plugin whose only real work is asking PowerStatusChecker to run each time the host
 * stops; the other lifecycle callbacks are empty or defer to the FragmentPlugin defaults. It keeps
 * a CompositeDisposable that is cleared on pause and again when the view is destroyed.
 */
package battery

import settings.batteryoptimization.PowerStatusChecker
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BatteryOptimizationPresenter(
    private val setBatteryOptimizationStatusUsecase: PowerStatusChecker
) : FragmentPlugin {

    private val disposables = CompositeDisposable()

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
        setBatteryOptimizationStatusUsecase.run()
    }

    override fun attach() {}

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)

    override fun onPause() {
        // clear() disposes the current entries but leaves the container usable, so anything added
        // after a later resume is still tracked.
        disposables.clear()
    }

    override fun onDestroyView() {
        disposables.clear()
    }

    override fun onDestroy() {}
}
