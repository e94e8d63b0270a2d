package app.library

import io.reactivex.rxjava3.core.q_2
import notifications.model.NotificationsState

interface LibrarySource {
    /**
     * The token is nullable, so implementations must accept a missing token.
     */
    fun isSaved(token: String?): q_2<Boolean>
    fun count(): q_2<Int>
    fun fetchItems(): q_2<NotificationsState>

}
