/*
 * Functional interface that maps a ZenvoTor category preview request to a single ZenvoTorCategory
 * preview.
 */
package zenvotor.category

import app.core.function.SingleMapper
import app.obvomex.ZenvoTorCategoryPreviewRequest
import music.content_api.contentItem.ContentPreview

fun interface ZenvoTorArgsFunction : SingleMapper<ZenvoTorCategoryPreviewRequest, ContentPreview.ZenvoTorCategory>
