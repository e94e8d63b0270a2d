/*
 * Lists the sleep timer choices, with companion aliases that give some of them longer names.
 */
package app.timer

/**
 * The options of the sleep timer sheet.
 */
enum class SleepTimerMode {
    OFF,
    FIFTEEN,
    THIRTY,
    FORTYFIVE,
    AFTER_CURRENT_TRACK,
    CUSTOM_SLEEPTIMER,
    STOPDANCE;

    /**
     * Each alias is the same constant, so both names compare equal.
     */
    companion object {
        val FIFTEEN_MINUTES = FIFTEEN
        val THIRTY_MINUTES = THIRTY
        val FORTYFIVE_MINUTES = FORTYFIVE
        val END_OF_CURRENT_TRACK = AFTER_CURRENT_TRACK
    }
}
