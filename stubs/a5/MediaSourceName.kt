// Stands in for Media3's MediaSource under the name that a shrinker gave it.
package a5

typealias w_2 = androidx.media3.exoplayer.source.MediaSource
