// Stands in for OkHttp's Cache constructor under the name that a shrinker left it (glide/okhttp/cache/GlideOkHttpModule
// calls it with the directory alone): the served OkHttp's Cache, with Glide's own disk cache size
// (DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE, 250 MB).
package pl0

import java.io.File

fun Cache(directory: File, maxSize: Long = 250L * 1024 * 1024): okhttp3.Cache = okhttp3.Cache(directory, maxSize)
