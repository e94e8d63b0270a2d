/*
 * Marks an Action as a click handler and adds no members.
 */
package app.device

import app.core.function.Action

interface ClickHandler : Action
