/*
 * Receives the error from an add-missing request and ignores it.
 */
package app.addtoplaylist2

object AddMissingErrorLogger : Function1<Throwable, Unit> {


    override fun invoke(it: Throwable)
    {
        // No operations
    }
}
