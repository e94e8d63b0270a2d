package app.foreground

class ForegroundStateHolder {
    /**
     * Created on first access and reused for every later read from this holder.
     */
    val foregroundSubject: Lazy<io.reactivex.rxjava3.subjects.a_2<Boolean>> = lazy { io.reactivex.rxjava3.subjects.a_2.create() }
}
