/*
 * Pops the navigation back stack in response to counts from a PopCountProvider, going one step
 * back for each unit of a count. The NavController comes from onViewCreated. The subscription is
 * made in onStop and disposed by onPause or onDestroy, so a count is acted on only while
 * subscribed and after the view was created.
 */
package navigation.popcount

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import app.plugins.FragmentPlugin.FragmentPluginDefaults
import app.rx.subscribeObservableOnMainThread
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PopBackStackFragmentDelegate(
    private val observePopPreviousBackStacksUseCase: PopCountProvider
) : FragmentPlugin {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationController: NavController
    /**
     * The clear call disposes the subscription but keeps the container usable for the next onStop.
     */
    private val disposables = CompositeDisposable()

    override fun onStart() {
    }

    override fun onActivityCreated() {
    }

    override fun attach() {
    }

    override fun onStop() {
        // A count of zero or less makes an empty range, so nothing is popped.
        disposables.add(
            subscribeObservableOnMainThread(observePopPreviousBackStacksUseCase.build()) { count ->
                // pops back to the previous back stack entry once per requested count
                (0 until count).forEach { _ ->
                    navigationController.currentBackStack.value
                        .reversed()
                        .drop(1) //drop current destination
                        .firstOrNull {
                            // NavGraph entries are skipped, and inclusive false keeps the target
                            // on top. For example, with the stack graph, A, B, C and a count of 2,
                            // the passes pop to B and then to A.
                            it.destination !is NavGraph
                        }?.destination
                        ?.let { destination ->
                            navigationController.popBackStack(
                                destination.id,
                                false
                            )
                        }
                }
            }
        )
    }

    override fun onPause() {
        disposables.clear()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        FragmentPluginDefaults.requireNewConfig(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentPluginDefaults.requireInflater(inflater)
        // This plugin inflates no view of its own.
        return null
    }

    override fun onDestroyView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentPluginDefaults.requireView(view)
        navigationController = Navigation.findNavController(view)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        FragmentPluginDefaults.requireOutState(outState)
    }

    override fun onResume() {
    }

}
