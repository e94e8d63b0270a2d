/*
 * Declares a trigger type that is an Action with no members of its own.
 */
package app.analytics2

import app.core.function.Action

interface AnalyticsTrigger : Action
