/*
 * The contract for loading a layout page from a LayoutPageQuery; ShowAllNavigator.map consumes it
 * as a stream.
 */
package app.recommendation.paging

import app.layout.request.PublicLayoutPagePage as PrivatePage
import app.layoutpage.model.PrivateLayoutPageRequest as LayoutPageQuery
import app.core.function.MaybeMapper

interface LayoutPageRepository : MaybeMapper<LayoutPageQuery, PrivatePage>
