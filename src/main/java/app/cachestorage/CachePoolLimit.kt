package app.cachestorage

/** The most bytes that the cache pool may hold (its trench's megabytes, CachePoolDefinition). */
data class CachePoolLimit(val bytes: Long)
