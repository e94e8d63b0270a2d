/*
 * Action that asks for the manage profile page to open.
 */
package app.deeplink3

import app.core.function.Action

interface ManageProfileTrigger : Action
