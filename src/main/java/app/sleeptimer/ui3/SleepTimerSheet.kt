/*
 * Dialog plugin for the sleep timer bottom sheet whose only real work is deciding when the sheet
 * expands. The dialog is stored in onCreateDialog and read in onViewCreated, so that call order is
 * required; without a dialog or its sheet view, nothing happens. When the store reports STOPDANCE
 * the sheet expands at once; otherwise a listener on the options list expands it on the first
 * scroll and then removes itself. The remaining callbacks either do nothing or defer to the
 * default implementation.
 */
package app.sleeptimer.ui3

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.recyclerview.widget.RecyclerView
import app.plugins.DialogPlugin
import app.sleeptimer.state.SleepTimerActionSupplier as SleepTimerStateStore
import app.timer.SleepTimerMode as TimerStatus
import com.e247.telmore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SleepTimerSheet(
  private val model: SleepTimerStateStore,
) : DialogPlugin {

  /**
   * Set only in onCreateDialog; it stays null if the host passes no dialog.
   */
  private var dialog: Dialog? = null

  override fun attach() = Unit
  override fun onCreate(savedInstanceState: Bundle?) = Unit
  override fun onStart() = Unit
  override fun onResume() = Unit
  override fun onPause() = Unit
  override fun onStop() = Unit
  override fun onDestroy() = Unit

  override fun onCreateDialog(dialog: ComponentDialog?, savedInstanceState: Bundle?) {
    super.onCreateDialog(dialog, savedInstanceState)
    this.dialog = dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = super.onCreateView(inflater, container, savedInstanceState)

  override fun onViewCreated(
    v: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(v, savedInstanceState)

    val d = dialog
    if (d != null) {
      // The sheet container view that carries the BottomSheetBehavior controlling expansion.
      val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
      if (bottomSheet != null) {
        val behavior = BottomSheetBehavior.from(bottomSheet)

        if (model.get() == TimerStatus.STOPDANCE) {
          behavior.setState(
            BottomSheetBehavior.STATE_EXPANDED
          )
        } else {
          val rv = v.findViewById<RecyclerView>(R.id.sleepTimerOptionsRecyclerView)
          // Lets the posted block reach the listener so it can remove it; it is assigned before
          // the listener is registered, so it is set before any scroll.
          var holder: RecyclerView.OnScrollListener? = null
          val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              // Posting runs the expansion and removal after the current scroll callback returns.
              recyclerView.post {
                // Expand the sheet once the options list is scrolled, then stop listening.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                holder?.let { rv.removeOnScrollListener(it) }
              }
            }
          }
          holder = listener
          rv.addOnScrollListener(listener)
        }
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle?) = super.onSaveInstanceState(outState)

  override fun onConfigurationChanged(newConfig: Configuration) = super.onConfigurationChanged(
    newConfig
  )

  override fun onActivityCreated() = Unit
  override fun onDismiss(dialog: DialogInterface) = super.onDismiss(dialog)
  override fun onDestroyView() = super.onDestroyView()
  override fun onCancel(dialog: DialogInterface) = super.onCancel(dialog)
}
