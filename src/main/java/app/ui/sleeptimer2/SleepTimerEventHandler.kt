/*
 * Turns each MinuteSelectionState from the delegate's subscription into a dialog action. SomeState
 * builds a new CustomMinutesFragment, passes it to g0 with the activity's fragment manager and
 * stores it as currentDialog; NoneState works on that stored fragment, if there is one.
 */
package app.ui.sleeptimer2

import app.sleeptimer.customminutes.CustomMinutesFragment
import app.galnovik.MinuteSelectionState
import app.sleeptimer.ui.SleepTimerFragment

class SleepTimerEventHandler(
    val owner: SleepTimerFragmentDelegate
) : Function1<MinuteSelectionState, Unit> {
    override fun invoke(event: MinuteSelectionState) {

        when (event) {
            MinuteSelectionState.NoneState -> owner.currentDialog?.dismissDialogIfVisible()
            MinuteSelectionState.SomeState -> owner.showCustomMinutesFragment()
        }

    }

    private fun CustomMinutesFragment.dismissDialogIfVisible() {
        // The == true check treats a null F0 as not showing, so a0 is skipped.
        val visible = F0?.isShowing == true

        if (!visible) return

        a0()
    }

    private fun SleepTimerFragmentDelegate.showCustomMinutesFragment() {

        val customMinutesFragment = CustomMinutesFragment()

        customMinutesFragment.g0(activity.supportFragmentManager, SleepTimerFragment::class.java.simpleName)

        currentDialog = customMinutesFragment

    }
}
