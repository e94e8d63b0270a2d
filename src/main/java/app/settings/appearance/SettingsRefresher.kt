/*
 * Action that refreshModes' callers run, after a 500 ms delay, following a mode change.
 */
package app.settings.appearance

import app.core.function.Action

interface SettingsRefresher : Action
