package session

import app.core.function.Consumer

/**
 * The running app's diagnostics session (what a crash report carries): accept records an event
 * (battery, player and setting changes), update sets the current value of one state key.
 */
interface Session : Consumer<Any> {
    fun update(update: StateUpdate)
}
