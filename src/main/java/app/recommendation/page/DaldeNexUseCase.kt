/*
 * Contract that maps a recommendation page request to a stream of screen states.
 */
package app.recommendation.page

import app.core.usecase.ObservableUseCase

interface DaldeNexUseCase : ObservableUseCase<DaldeNexRequest, DaldeNexResult>
