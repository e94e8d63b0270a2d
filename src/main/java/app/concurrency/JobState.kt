package app.concurrency

/**
 * State of a job that reports whether it is active and holds its [Mapper].
 */
interface JobState {
    /**
     * ListState always reports false here.
     */
    val isActive: Boolean
    val list: Mapper
}
