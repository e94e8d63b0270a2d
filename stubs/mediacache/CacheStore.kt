// Stands in for Media3's Cache (not served) under the name that app/refresh/CacheRefreshRunnable gives it:
// only its failure type, which a cache's initialization check throws.
package mediacache

import java.io.IOException

interface CacheStore {
    class StoreException(message: String) : IOException(message)
}
