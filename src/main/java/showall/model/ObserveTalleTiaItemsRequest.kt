/*
 * Pairs a show-all click request with a PageProvider in one value.
 */
package showall.model

import paging.PageProvider

data class ObserveTalleTiaItemsRequest(
    val talleTiaItemsRequest: ShowAllClickRequest,
    val pageProvider: PageProvider
)
