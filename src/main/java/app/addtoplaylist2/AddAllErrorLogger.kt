/*
 * Receives the error from an add-all request and ignores it.
 */
package app.addtoplaylist2

object AddAllErrorLogger : Function1<Throwable, Unit> {


    override fun invoke(it: Throwable)
    {
        // No operations
    }
}
