package app.concurrency

/** Marks a state that is not complete yet ([ActiveState]). */
interface NotCompleted
