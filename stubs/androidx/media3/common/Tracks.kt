// Stands in for Media3's Tracks (not served): the ids of the tracks that the playing item offers.
package androidx.media3.common

data class Tracks(val groups: List<String>)
