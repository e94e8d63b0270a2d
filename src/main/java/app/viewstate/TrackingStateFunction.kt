/*
 * Names the mapper from a tracking type to its current viewing state.
 */
package app.viewstate

import app.core.function.Mapper

interface TrackingStateFunction :
    Mapper<TrackingType, ViewingState>
