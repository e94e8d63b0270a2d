/*
 * Marks a type as the action that emits an airplane mode event.
 */
package app.airplanemode.state

import app.core.function.Action

interface AirplaneModeToggle : Action
