package app.timer

/**
 * The sleep timer's state classes' name for the chosen [SleepTimerMode]: the options provider reads
 * their stream as the selected mode, and the sheet's view model sets a mode through them.
 */
typealias SleepTimerAction = SleepTimerMode
