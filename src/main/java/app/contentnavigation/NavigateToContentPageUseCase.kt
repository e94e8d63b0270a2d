/*
 * Maps a navigation request to a Completable; NavigateToContentPageCompletable implements it.
 */
package app.contentnavigation

import app.core.function.CompletableMapper
import music.content_ui.navigation.NavigateToContentPageRequest

interface NavigateToContentPageUseCase : CompletableMapper<NavigateToContentPageRequest>
