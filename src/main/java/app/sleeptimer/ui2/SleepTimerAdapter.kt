/*
 * Builds the sleep timer list adapter from three row delegates and uses each row's typeId as its
 * item id.
 */
package app.sleeptimer.ui2

import nl.galtedex.SleepTimerItem
import og.d_2

class SleepTimerAdapter(list: List<SleepTimerItem>) : d_2<List<SleepTimerItem>>() {

    init {
        p()
        C.a(SleepTimerOptionDelegate())
        C.a(SleepTimerHeaderDelegate())
        C.a(EditCustomMinutesDelegate())
        D = list
    }

    override fun getItemId(position: Int): Long {
        return D[position].typeId
    }
}
