// Stands in for Media3's NoOpCacheEvictor (not served): a cache that never drops anything.
package androidx.media3.datasource.cache

class NoOpCacheEvictor
