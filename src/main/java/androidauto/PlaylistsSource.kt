package androidauto

import app.core.function.SingleMapper
import browser.BrowserItem

/**
 * Gives browser items for a String key, the same shape as TracksSource.
 * Resolves a source id into the playlist rows listed under it.
 */
interface PlaylistsSource: SingleMapper<String,List<BrowserItem>>
