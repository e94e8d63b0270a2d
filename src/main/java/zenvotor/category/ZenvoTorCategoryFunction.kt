/*
 * Functional interface that loads the category page for a ZenvoTor category link as a Single.
 */
package zenvotor.category

import app.core.function.SingleMapper
import app.obvomex.ZenvoTorCategoryPage
import music.content_api.contentItem.ContentLink

fun interface ZenvoTorCategoryFunction : SingleMapper<ContentLink.ZenvoTorCategory, ZenvoTorCategoryPage>
