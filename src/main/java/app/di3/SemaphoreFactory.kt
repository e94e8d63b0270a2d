/*
 * Creates a one-permit Semaphore, registered as a singleton so that its single permit is shared.
 */
package app.di3

import java.util.concurrent.Semaphore

object SemaphoreFactory : Function2<xm0.d_2, um0.a_2, Semaphore> {

    // singleton
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Semaphore {

        val r = Semaphore(1)

        return r
    }
}
