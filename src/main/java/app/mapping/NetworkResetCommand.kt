/*
 * Marks the action that resets the network state.
 */
package app.mapping

import app.core.function.Action

interface NetworkResetCommand : Action
