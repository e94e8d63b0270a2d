/*
 * Action subtype with no members of its own, implemented by CloseAction.
 */
package app.casting

import app.core.function.Action

interface CloseActionSource : Action
