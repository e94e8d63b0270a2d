/*
 * Declares a consumer of string values with no members of its own.
 */
package playlist.navigation

import app.core.function.Consumer

interface PlaylistIdConsumer : Consumer<String>
