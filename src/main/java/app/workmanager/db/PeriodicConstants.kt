/*
 * Holds one day in milliseconds, 86,400,000, computed through TimeUnit.
 */
package app.workmanager.db

import java.util.concurrent.TimeUnit

internal object PeriodicConstants {

    val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
}
