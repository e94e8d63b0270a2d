// Stands in for Media3's Cache (not served): media kept on the device.
package androidx.media3.datasource.cache

interface Cache {
    fun release()
}
