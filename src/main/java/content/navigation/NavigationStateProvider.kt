package content.navigation

import app.core.function.CompletableMapper
import contentdetail.ContentItemDetailRequest

/**
 * Maps a [ContentItemDetailRequest] to a completable action.
 */
fun interface NavigationStateProvider : CompletableMapper<ContentItemDetailRequest>
