package app.timer

/**
 * What the sleep timer does when it runs out, and whether it counts time (By: a span, At: a clock
 * time) or the end of the playing track (Chapter).
 */
enum class SleepTimerAction {
    PauseBy,
    PauseAt,
    SkipBy,
    SkipAt,
    DismissBy,
    DismissAt,
    Chapter,
}
