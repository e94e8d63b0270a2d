package app.device

import app.core.function.Action

/**
 * AppRestarterImpl relaunches the launch activity and exits the process.
 */
interface AppRestarter : Action
