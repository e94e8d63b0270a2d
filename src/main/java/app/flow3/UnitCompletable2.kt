/*
 * Internal action type, implemented here by UnitStartAction.
 */
package app.flow3

import app.core.function.Action

internal interface UnitCompletable2 : Action
