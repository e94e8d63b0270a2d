/*
 * A shared function that ignores its Unit argument and returns kotlin.Unit.
 */
package app.addtoplaylist2

object NoOpUnitAction : Function1<Unit, kotlin.Unit> {
    override fun invoke(it: Unit) = Unit
}
