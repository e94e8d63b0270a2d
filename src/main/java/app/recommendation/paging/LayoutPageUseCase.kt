/*
 * Maps a LayoutPageRequest to a stream of view states; ShowAllNavigator implements it.
 */
package app.recommendation.paging

import app.layoutpage.model.LayoutPageRequest
import app.layoutpage.model.LayoutPageViewState
import app.core.function.MaybeMapper

interface LayoutPageUseCase : MaybeMapper<LayoutPageRequest, LayoutPageViewState>
