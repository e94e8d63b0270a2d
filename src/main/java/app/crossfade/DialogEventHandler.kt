/*
 * Turns dialog events into fragment actions. Show creates a new CrossfadeCustomMinutesFragment,
 * shows it and records it on the delegate. Dismiss closes the recorded fragment only if its dialog
 * exists and is showing, so a repeated Dismiss, or a Dismiss before any Show, does nothing.
 */
package app.crossfade

import crossfade.CrossfadeCustomMinutesFragment
import crossfade.event.CrossfadeDialogEvent
import crossfade.ui.CrossfadeDialogFragment

class DialogEventHandler(
  private val presenter: CrossfadeOptionsActivityDelegate
) : (CrossfadeDialogEvent) -> Unit {

  override fun invoke(dialogEvent: CrossfadeDialogEvent) {
    if (dialogEvent == CrossfadeDialogEvent.Dismiss) {
      val fragment: CrossfadeCustomMinutesFragment? =
        presenter.dialogFragment
      if (fragment != null && fragment.dialog != null && fragment.dialog!!.isShowing) {
        fragment.dismiss()
      }
    } else if (dialogEvent == CrossfadeDialogEvent.Show) {
      val fragment = CrossfadeCustomMinutesFragment()
      fragment.show(
        presenter.rootActivity.supportFragmentManager, CrossfadeDialogFragment::class.java.simpleName
      )
      presenter.dialogFragment = fragment
    }
  }
}
