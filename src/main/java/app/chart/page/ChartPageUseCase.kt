/*
 * Declares the chart page use case as a mapper from a chart page request to a result.
 */
package app.chart.page

import app.chartpage.ChartPageRequest
import app.chartpage.ChartPageResult
import app.core.function.MaybeMapper

interface ChartPageUseCase : MaybeMapper<ChartPageRequest, ChartPageResult> {
}
