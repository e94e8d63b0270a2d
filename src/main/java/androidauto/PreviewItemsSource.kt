package androidauto

import app.core.function.SingleMapper
import browser.BrowserItem

/**
 * Gives browser items for a ContentMapper request.
 */
interface PreviewItemsSource: SingleMapper<ContentMapper,List<BrowserItem>>
