/*
 * Exposes one shared instance of this class through the companion.
 */
package app.scheduler

import androidx.fragment.app.s_2

class SchedulerFragment : s_2() {

    companion object {
        @JvmField
        val instance = SchedulerFragment()
    }
}
