/*
 * Receives the result of a successful add-missing request and ignores it.
 */
package app.addtoplaylist2

object AddMissingSuccessLogger : Function1<Unit, Unit> {


    override fun invoke(it: Unit)
    {
        // No operations
    }
}
