package app.auth2

import app.background.SetupTask

class RefreshErrorMapper(val repository: TokenRefresher) : io.reactivex.rxjava3.functions.j_2<Any, Any> {
    override fun apply(p1: Any?): Any {
        val error = p1 as Throwable
        // Clearing this lets the same token trigger a real refresh next time instead of being
        // short-circuited.
        repository.lastAuthToken = null
        return io.reactivex.rxjava3.internal.operators.single.l_2<Any>(SetupTask(1, error))
    }
}
