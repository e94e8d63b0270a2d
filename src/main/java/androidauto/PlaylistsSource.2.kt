package androidauto

import browser.BrowserItem
import app.core.function.SingleMapper

/**
 * Resolves a source id into the playlist rows listed under it.
 */
interface PlaylistsSource : SingleMapper<String, List<BrowserItem>>
