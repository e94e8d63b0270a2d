/*
 * Formats an Optional holding Millis as a countdown string, and returns an empty string when the
 * Optional is empty.
 */
package app.sleeptimer.state

import app.timer.Millis
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import java.util.concurrent.TimeUnit

internal class RemainingTimeFormatter(
    private val textSource: SleepTimerTextSource
) : Function<Optional<*>, String> {

    override fun apply(it: Optional<*>): String {
        if (it.isPresent) {
            // A present value that is not Millis throws ClassCastException.
            val (millis) = it.get() as Millis
            val hours = TimeUnit.MILLISECONDS.toHours(millis)
            // Minutes and seconds are remainders within the hour and the minute. For 3,725,000 ms:
            // hours 1, minutes 62 - 60 = 2, seconds 3725 - 3720 = 5.
            val minuts = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)
            )

            // The hours field is shown only when nonzero: 3,725,000 ms gives "01:02:05" and
            // 125,000 ms gives "02:05".
            return if (hours > 0) String.format("%02d:%02d:%02d", hours, minuts, seconds) else String.format("%02d:%02d", minuts, seconds)
        }

        return ""
    }
}
