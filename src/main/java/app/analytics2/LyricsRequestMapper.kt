/*
 * Single-method mapper turning content input into a list of event properties.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Mapper
import app.analytics.input.ContentInput

fun interface LyricsRequestMapper : Mapper<ContentInput, List<MixpanelEventProperty>>
