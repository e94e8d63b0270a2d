/*
 * Types the mapper as tracks page request to page items result.
 */
package mymusic.tracks

import app.core.function.MaybeMapper
import mytracks.MyTracksPageItemsRequest
import mytracks.MyTracksPageItemsResult

interface TracksFeature: MaybeMapper<MyTracksPageItemsRequest, MyTracksPageItemsResult>
