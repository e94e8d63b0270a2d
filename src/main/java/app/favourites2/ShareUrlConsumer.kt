/*
 * Declares a consumer of built share content.
 */
package app.favourites2

import model.ShareContent
import app.core.function.Consumer

interface ShareUrlConsumer : Consumer<ShareContent>
