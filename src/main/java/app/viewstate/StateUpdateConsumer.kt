/*
 * Gives StateUpdate consumers an update() alias that just calls accept.
 */
package app.viewstate

import app.core.function.Consumer
import stateupdate.StateUpdate

interface StateUpdateConsumer : Consumer<StateUpdate> {
    fun update(stateUpdate: StateUpdate) = accept(stateUpdate)
}
