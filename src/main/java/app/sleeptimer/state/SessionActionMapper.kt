/*
 * Ignores the session, runs the reset action once for each mapped item and yields Unit.
 */
package app.sleeptimer.state

import app.connection.ResetModeAction
import app.session.model.Session
import io.reactivex.rxjava3.functions.Function

internal class SessionActionMapper(action: ResetModeAction) : Function<Session, Unit> {

    private val action: () -> Unit = action

    override fun apply(it: Session): Unit {
        action.invoke()

        return Unit
    }
}
