package zenvotor.category

import app.core.function.SingleMapper
import app.obvomex.ZenvoTorCategoryLinkRequest
import music.content_api.contentItem.ContentLink

/**
 * Loads a [ContentLink.ZenvoTorCategory] for a [ZenvoTorCategoryLinkRequest].
 */
fun interface ZenvoTorParamsFunction : SingleMapper<ZenvoTorCategoryLinkRequest, ContentLink.ZenvoTorCategory>
