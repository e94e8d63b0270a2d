/*
 * Receives one navigation request per call; DeepLinkNavigator implements it.
 */
package app.contentnavigation

import app.core.function.Consumer
import music.content_ui.navigation.NavigateToContentPageRequest

interface NavigateToContentPageListener : Consumer<NavigateToContentPageRequest>
