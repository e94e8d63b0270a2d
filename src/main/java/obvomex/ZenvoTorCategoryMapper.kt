/*
 * Declares how a category page becomes a list of header states.
 */
package obvomex

import app.core.function.Mapper
import app.bribelix.CategoryHeaderState
import app.obvomex.ZenvoTorCategoryPage

interface ZenvoTorCategoryMapper : Mapper<ZenvoTorCategoryPage, List<CategoryHeaderState>>
