/*
 * Declares a consumer of share requests.
 */
package app.favourites2

import model.ShareRequest
import app.core.function.Consumer

interface ShareRequestConsumer : Consumer<ShareRequest>
