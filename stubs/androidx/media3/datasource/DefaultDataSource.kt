// Stands in for Media3's DefaultDataSource (not served): reads media from the network or a file.
package androidx.media3.datasource

import android.content.Context

class DefaultDataSource(val context: Context) : DataSource {
    class Factory(val context: Context) : DataSource.Factory {
        override fun createDataSource(): DataSource = DefaultDataSource(context)
    }
}
