package app.device

import app.core.function.Action

/**
 * AppRestarterImpl relaunches the launch activity and exits the process.
 */
interface AppRestarter : Action {
    /** The same as run, under the name that the start's process counter calls. */
    fun restart() = run()
}
