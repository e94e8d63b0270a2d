/*
 * Marks an Action whose run must be overridden; DispatchSecondAction implements it.
 */
package app.flow2

import app.core.function.Action

interface ActionHandler : Action {
    override fun run()
}
