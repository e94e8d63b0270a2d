/*
 * Declares a library data contract whose three queries each return a one-value RxJava Single.
 */
package app.library

import notifications.model.NotificationsState
import io.reactivex.rxjava3.core.Single

interface LibrarySource {
    fun isSaved(token: String?): Single<Boolean>
    fun count(): Single<Int>
    fun fetchItems(): Single<NotificationsState>

}
