package app.addtoplaylist2

/**
 * Error callback for the single-track Add retry; errors are swallowed here.
 */
object SingleAddErrorLogger : Function1<Throwable, Unit> {


    override fun invoke(it: Throwable)
    {
        // No operations
    }
}
