/*
 * Builds a new UiModeCarDetector from the resolved Context binding. A binding that is not a
 * Context fails the cast.
 */
package app.di3

import android.content.Context
import app.daldezo.UiModeCarDetector

object ContextBoundFactory : Function2<xm0.d_2, um0.a_2, UiModeCarDetector> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): UiModeCarDetector {
        val r = UiModeCarDetector(
            p1.a(
                null, Context::class, null
            ) as Context
        )

        return r
    }
}
