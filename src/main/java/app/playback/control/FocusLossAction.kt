/*
 * Action run on focus loss; FocusLossActionImpl implements it through a MediaActionStore.
 */
package app.playback.control

import app.core.function.Action

internal interface FocusLossAction: Action
