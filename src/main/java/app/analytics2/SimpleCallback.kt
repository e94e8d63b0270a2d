/*
 * Subtype of Action that adds no members of its own.
 */
package app.analytics2

import app.core.function.Action

interface SimpleCallback : Action
