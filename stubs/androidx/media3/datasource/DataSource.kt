// Stands in for Media3's DataSource (not served): where the player device would read media from.
package androidx.media3.datasource

interface DataSource {
    interface Factory {
        fun createDataSource(): DataSource
    }
}
