/*
 * Declares a mapping from a string key to track download state.
 */
package app.pagination

import app.core.function.MaybeMapper
import downloadstate.TrackDownloadState2

interface PageLoader : MaybeMapper<String, TrackDownloadState2>
