package app.timer

/** The playback settings' name for the chosen [SleepTimerMode]. */
typealias SleepTimerSetting = SleepTimerMode
