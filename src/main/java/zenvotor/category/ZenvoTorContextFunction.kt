package zenvotor.category

import app.core.function.SingleMapper
import app.obvomex.ZenvoTorZenvoTorCategoryLinkRequest as ZenvoTorLinkRequest
import music.content_api.contentItem.ContentLink

/**
 * Same output type as ZenvoTorParamsFunction; only the request type differs.
 */
fun interface ZenvoTorContextFunction : SingleMapper<ZenvoTorLinkRequest, ContentLink.ZenvoTorCategory>
