/*
 * Action type that RefresherImpl implements.
 */
package app.observe

import app.core.function.Action

fun interface Refresher : Action
