/*
 * Receives the result of a successful add-all request and ignores it.
 */
package app.addtoplaylist2

object AddAllSuccessLogger : Function1<Unit, Unit> {


    override fun invoke(it: Unit)
    {
        // No operations
    }
}
