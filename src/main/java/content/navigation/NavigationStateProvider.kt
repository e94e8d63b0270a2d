/*
 * Functional interface over CompletableMapper for detail requests; route, execute and navigate are
 * aliases, and each one calls map with the same request.
 */
package content.navigation

import app.core.function.CompletableMapper
import music.page_ui.content_click.bus.ContentItemDetailRequest

/**
 * Maps a [ContentItemDetailRequest] to a completable action.
 */
fun interface NavigationStateProvider : CompletableMapper<ContentItemDetailRequest> {
    fun route(request: ContentItemDetailRequest) = map(request)

    fun execute(request: ContentItemDetailRequest) = map(request)

    fun navigate(request: ContentItemDetailRequest) = map(request)
}
