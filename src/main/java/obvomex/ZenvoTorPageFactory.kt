package obvomex

import app.core.function.MaybeMapper
import mitebex.ZenvoTorCategoryPageItemsRequest
import mitebex.ZenvoTorCategoryPageItemsResult

/**
 * Maps a page-items request to results. ObserveZenvoTorCategoryPageItemsUseCase returns them as
 * an Observable.
 */
interface ZenvoTorPageFactory : MaybeMapper<ZenvoTorCategoryPageItemsRequest, ZenvoTorCategoryPageItemsResult>
