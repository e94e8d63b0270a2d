/*
 * Adds scroll-driven focus tracking to the crossfade options list. Once the fragment's view
 * exists, it finds the RecyclerView by id and registers a FocusScrollListener that reports focus
 * changes to the view model. The view model is kept only as a FocusController, so
 * CrossfadeCustomMinutesViewModel must implement that interface for the assignment to compile.
 */
package app.crossfade

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.plugins.FragmentPlugin
import com.e247.telmore.R
import crossfade.CrossfadeCustomMinutesViewModel

class CrossfadeOptionsFragmentDelegate(
  viewModel: CrossfadeCustomMinutesViewModel
) : FragmentPlugin {

  private val focusController: FocusController = viewModel
  @IdRes private val recyclerViewId = R.id.crossfadeOptionsRecyclerView

  override fun onCreate(savedInstanceState: Bundle?) {
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The !! throws if the view has no crossfadeOptionsRecyclerView, so the layout must contain
    // one.
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(recyclerViewId)!!
    // Each time the view is created, a new listener is added, and its focus state starts again at
    // position 0.
    recyclerView.addOnScrollListener(FocusScrollListener(recyclerView, focusController))
  }

  override fun onStart() {
  }

  override fun onResume() {
  }

  override fun onPause() {
  }

  override fun onStop() {
  }

  override fun onSaveInstanceState(outState: Bundle?) {
    super.onSaveInstanceState(outState)
  }

  override fun onDestroyView() {
  }

  override fun onDestroy() {
  }

  override fun attach() {
  }

  override fun detach() {
  }

  override fun onConfigurationChanged(configuration: Configuration) {
    super.onConfigurationChanged(configuration)
  }
}
