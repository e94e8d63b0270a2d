package app.background

/** A cache entry handed on as a task's result (SetupTask kind 0). */
class TaskResult<T>(val entry: T)
