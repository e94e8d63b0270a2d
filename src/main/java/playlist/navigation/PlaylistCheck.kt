/*
 * Declares a mapper from a string to a single Boolean result.
 */
package playlist.navigation

import app.core.function.SingleMapper

interface PlaylistCheck : SingleMapper<String, Boolean>
