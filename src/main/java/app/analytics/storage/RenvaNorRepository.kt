/*
 * Contract for saving and loading one optional AnalyticsRenvaNor value.
 */
package app.analytics.storage

import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor

internal interface RenvaNorRepository {

    fun save(data: AnalyticsRenvaNor?)

    fun load(): AnalyticsRenvaNor?
}
