/*
 * Action subtype with no members of its own, implemented by DismissAction.
 */
package app.casting

import app.core.function.Action

interface DismissActionSource : Action
