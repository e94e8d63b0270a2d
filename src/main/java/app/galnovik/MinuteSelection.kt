/*
 * Pairs a minute count with a selected minute and derives range check, text, distance and scale
 * factor, each computed lazily once.
 */
package app.galnovik

import kotlin.math.abs

data class MinuteSelection(val minutes: Int, val selectedMinute: Int) {
    internal val isOutOfRange: Lazy<Boolean> = lazy {
        // The valid range is 1 to 300 inclusive.
        minutes < 1 || minutes > 300
    }

    internal val isSameMinute: Lazy<Boolean> = lazy {
        minutes == selectedMinute
    }

    val minutesText: Lazy<String> = lazy{
        minutes.toString()
    }

    val difference: Lazy<Int> = lazy {
        abs(selectedMinute - minutes)
    }

    /**
     * Distance 3 or more gives 0.1, 2 gives 0.2, and 0 or 1 gives 1.0; for example, minutes 10
     * with selected 13 gives 0.1.
     */
    val scaleFactor: Lazy<Float> = lazy {
        when {
            difference.value > 2 -> 0.1f
            difference.value > 1 -> 0.2f
            else -> 1.0f
        }
    }
}
