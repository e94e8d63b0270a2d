/*
 * Action type that RefreshTrigger implements.
 */
package app.observe

import app.core.function.Action

fun interface Trigger : Action
