/*
 * Returns the platform's default locales as a LocaleItemList, rebuilding it only when the default
 * list differs by identity from the one last seen. The cached result and its source list are read
 * and written together under one lock.
 */
package locale

import android.os.LocaleList
import app.concurrency.AlbumSortingFactory

class LocaleCache {
    private val lock: AlbumSortingFactory = AlbumSortingFactory()
    private var cachedLocales: LocaleItemList? = null
    private var currentLocales: LocaleList? = null

    fun currentLocales(): LocaleItemList {
        // Read outside the lock; a new instance with equal contents still causes a rebuild.
        val localeList = LocaleList.getDefault() as LocaleList
        synchronized(this.lock) {
            val localeList2 = this.cachedLocales
            // rebuild only when the platform hands out a different list instance
            if (localeList2 == null || localeList !== this.currentLocales) {
                var i = 0
                val size: Int = localeList.size()
                val arrayList: ArrayList<LocaleItem> = ArrayList<LocaleItem>(size)
                while (i < size) {
                    arrayList.add(LocaleItem(LocaleEntry(localeList.get(i))))
                    i++
                }
                val result = LocaleItemList(arrayList)
                // Set together, so a repeat call with this same instance returns this result; an
                // empty platform list caches an empty result.
                this.currentLocales = localeList
                this.cachedLocales = result
                return result
            }
            return localeList2
        }
    }
}
