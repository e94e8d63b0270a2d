/*
 * Internal action type, implemented here by ClaimResetAction.
 */
package app.flow3

import app.core.function.Action

internal interface UnitCompletable : Action
