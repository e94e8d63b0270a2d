package app.addtoplaylist2

/**
 * Success callback for the single-track Add retry; the result is ignored.
 */
object SingleAddSuccessLogger : Function1<Unit, Unit> {

    override fun invoke(it: Unit)
    {
        // No operations
    }
}
