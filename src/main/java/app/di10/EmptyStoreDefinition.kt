/*
 * Returns a new SleepTimerController, built with no arguments, on each call.
 */
package app.di10

import sleeptimer.SleepTimerController

object EmptyStoreDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return SleepTimerController()
    }
}
