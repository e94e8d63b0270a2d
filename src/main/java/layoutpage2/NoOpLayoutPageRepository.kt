/*
 * Declares a CollectionPageSource, imported as LayoutPageSource, with no body of its own.
 */
package layoutpage2

import app.content.loader3.CollectionPageSource as LayoutPageSource

class NoOpLayoutPageRepository(client: app.network.HttpClient) : LayoutPageSource
