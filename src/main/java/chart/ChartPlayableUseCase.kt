package chart

import app.core.function.SingleMapper
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * Builds a playable chart from a request.
 */
interface ChartPlayableUseCase : SingleMapper<ChartPlayableRequest, ContentPlayable.Chart>
