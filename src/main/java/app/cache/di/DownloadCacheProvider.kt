package app.cache.di

import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.Cache

/** Makes the downloads' cache and the database of its index, in the storage that the settings name. */
interface DownloadCacheProvider {
    fun createDatabaseProvider(): DatabaseProvider

    fun deleteDatabase()

    fun createCache(): Cache
}
