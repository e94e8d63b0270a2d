/*
 * Action that asks for the profile color selector page to open.
 */
package app.deeplink3

import app.core.function.Action

interface ProfileColorSelectorTrigger : Action
