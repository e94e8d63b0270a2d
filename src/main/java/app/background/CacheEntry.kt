package app.background

/** The cache entry that SetupTask kind 0 wraps in its TaskResult. */
class CacheEntry
