/*
 * Handles DialogEvent values. Show opens a new CrossfadeDialogFragment through the host activity's
 * fragment manager, and Hide dismisses the fragment the host holds. The host's dialog field is the
 * state this handler shares with LifecyclePresenter.
 */
package lifecycle2

import crossfade.ui.CrossfadeDialogFragment
import dialogevent.DialogEvent

class DialogEventHandler(
    val host: LifecyclePresenter
): (DialogEvent) -> Unit
{
    override fun invoke(event: DialogEvent)
    {
        // Events other than Hide and Show fall through and do nothing.
        if (event == DialogEvent.Hide)
        {
            // Dismisses only while the fragment's underlying dialog is showing. If no fragment is
            // stored or it is not showing, Hide does nothing.
            host.dialog
                ?.let { dialog ->

                    if (dialog.dialog?.isShowing == true)
                    {
                        dialog.dismiss()
                    }
                }
        }
        else if (event == DialogEvent.Show)
        {
            val dialog = CrossfadeDialogFragment()

            dialog.show(
                    host.rootActivity.supportFragmentManager,
                    CrossfadeDialogFragment::class.java.simpleName)

            // Stored so that a later Hide can find it. Each Show overwrites this reference.
            host.dialog = dialog
        }
    }
}
