// Stands in for Media3's MediaMetadata (not served): what a player shows of the playing item.
package androidx.media3.common

data class MediaMetadata(val title: CharSequence?, val artist: CharSequence?)
