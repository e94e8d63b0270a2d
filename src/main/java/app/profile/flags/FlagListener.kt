/*
 * An Action whose run is implemented by FlagSetter to raise the flag.
 */
package app.profile.flags

import app.core.function.Action

interface FlagListener : Action
