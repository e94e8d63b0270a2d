/*
 * Checks that a duration in seconds is formatted as words using the app's unit strings, and as a
 * clock string.
 */
package app.format

import androidx.test.core.app.ApplicationProvider
import app.resources.ContextStringResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Durations read as words (with the app's unit texts) and as a clock. */
@RunWith(RobolectricTestRunner::class)
class ResourceTimeFormatterTest {
    private val formatter = ResourceTimeFormatter(ContextStringResolver(ApplicationProvider.getApplicationContext()))

    @Test
    fun durationsReadAsWordsAndAsAClock() {
        // 3720 s is 1 h and 120 s, so the singular "hour" is used with 2 min.
        assertEquals("1 hour 2 min", formatter.formatVerbose(3720))
        // 7259 s is 2 h, 0 min and 59 s. The leftover seconds are dropped, not rounded up to a
        // minute.
        assertEquals("2 hours 0 min", formatter.formatVerbose(7259))
        assertEquals("01:02:05", formatter.formatClock(3725))
        // Under an hour, the clock string has no hour field.
        assertEquals("01:05", formatter.formatClock(65))
        assertEquals("10:00:00", formatter.formatClock(36000))
    }
}
