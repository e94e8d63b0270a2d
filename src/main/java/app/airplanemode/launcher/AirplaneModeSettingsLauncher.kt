/*
 * Marks a type as the action that opens the airplane mode settings screen.
 */
package app.airplanemode.launcher

import app.core.function.Action

interface AirplaneModeSettingsLauncher : Action
