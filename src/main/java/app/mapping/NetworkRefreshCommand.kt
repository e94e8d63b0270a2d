/*
 * Marks the action that asks for the network state to be refreshed.
 */
package app.mapping

import app.core.function.Action

interface NetworkRefreshCommand : Action
