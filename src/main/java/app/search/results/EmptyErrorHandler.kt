package app.search.results

/**
 * Error callback that ignores every Throwable passed to it.
 */
object EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable): Unit = Unit
}
