package app.timer

/**
 * Three closed cases, Disabled, Minutes carrying an Int count, and Infinite; only Minutes
 * overrides toString.
 */
sealed class SleepTimerAmount {
    object Disabled : SleepTimerAmount()
    data class Minutes(val minutes: Int) : SleepTimerAmount() {
        override fun toString() = "MinutesAmount(minutes=Minutes(m=$minutes))"
    }
    object Infinite : SleepTimerAmount()
}
