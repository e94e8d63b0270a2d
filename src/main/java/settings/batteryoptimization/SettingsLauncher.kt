/*
 * Marks an action that opens a settings screen. IntentSettingsLauncher implements it.
 */
package settings.batteryoptimization

import app.core.function.Action

interface SettingsLauncher : Action
