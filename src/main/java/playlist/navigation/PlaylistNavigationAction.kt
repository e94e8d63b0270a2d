/*
 * Declares a playlist navigation step as an Action with no added members.
 */
package playlist.navigation

import app.core.function.Action

interface PlaylistNavigationAction : Action
