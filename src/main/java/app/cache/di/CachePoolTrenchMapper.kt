package app.cache.di

import app.core.function.Mapper
import music.settings_api.data.SettingsConstant.CachePoolMegabytes.CachePoolTrench

/**
 * Maps a size in gigabytes to the cache pool trench to use.
 */
interface CachePoolTrenchMapper : Mapper<Long, CachePoolTrench> {
    /** The same mapping, as CachePoolDefinition calls it. */
    operator fun invoke(value: Long): CachePoolTrench = apply(value)
}
