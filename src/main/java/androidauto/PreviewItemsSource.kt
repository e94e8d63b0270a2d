package androidauto

import app.core.function.SingleMapper
import browser.BrowserItem

/**
 * Gives browser items for a MyPlaylistsRequest.
 */
interface PreviewItemsSource: SingleMapper<MyPlaylistsRequest,List<BrowserItem>>
