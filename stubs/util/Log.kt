// Stand-in for Media3's Log (Media3 is not served) under the name that the cache pool's index
// storage (storage.StorageHelper) gives it: hands on to Android's log.
package util

object Log {
    @JvmStatic
    fun d(tag: String, message: String, throwable: Throwable?) {
        android.util.Log.d(tag, message, throwable)
    }
}
