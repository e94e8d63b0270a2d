// Stands in for Media3's LoadControl (not served): how much of a stream the player buffers.
package androidx.media3.exoplayer

interface LoadControl
