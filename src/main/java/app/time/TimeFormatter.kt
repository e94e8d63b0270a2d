package app.time

/** The seek bar's clock-style times. */
object TimeFormatter {
    /** Appends [seconds] as "01:05", or "01:02:05" from an hour on. */
    @JvmStatic
    fun appendTime(seconds: Int, builder: StringBuilder) {
        if (seconds >= 3600) builder.append(String.format("%02d:", seconds / 3600))
        builder.append(String.format("%02d:%02d", seconds / 60 % 60, seconds % 60))
    }
}
