/*
 * Watches system settings and republishes a Volume value on each change. Construction registers
 * this observer with the content resolver; each onChange reads the current value from the
 * SystemVolumeSource and pushes it into a shared PublishSubject. build() exposes that subject as a
 * read-only stream, drops values whenever the BooleanSupplier reports true, and attaches a
 * CallbackDispatcher to run when the stream ends. Because a PublishSubject does not replay,
 * subscribers see only changes that happen after they subscribe.
 */
package app.observe


import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import app.dispatch2.CallbackDispatcher
import app.playback.volume.SystemVolumeSource
import app.downloads.stop.BooleanSupplier
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.r_2
import io.reactivex.rxjava3.schedulers.a_2
import volume.Volume
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

class SettingsObserver(
  handler: Handler,
  private val preferences: SystemVolumeSource,
  private val source: BooleanSupplier,
  val context: Context
) : ContentObserver(handler), ThemeSource {

  /**
   * One subject shared by onChange and every build() call, created on first use.
   */
  private val subject: Lazy<PublishSubject<Volume>> = lazy { PublishSubject.create<Volume>() }

  init {
    // The true flag also reports changes under any descendant URI of Settings.System.
    context.contentResolver?.registerContentObserver(Settings.System.CONTENT_URI, true, this)
  }

  @Suppress("UNCHECKED_CAST")
  override fun build(): Observable<out Volume> {
    val value = subject.value
    // ObservableHide keeps callers from casting the result back to a subject and emitting into it.
    val subscribed = ObservableHide(value).observeOn(a_2.b)
    // Emits nothing while the supplier reports true.
    val mapper = Function<Volume, Maybe<Volume>> { volume ->
      if (source.get()) {
        Maybe.empty<Volume>()
      } else {
        Maybe.just(volume)
      }
    }
    // The CallbackDispatcher runs on completion, error or disposal of the returned stream.
    return r_2(subscribed, mapper)
      .doFinally(CallbackDispatcher(9, this))
  }

  override fun onChange(selfChange: Boolean) {
    super.onChange(selfChange)
    // The value sent is read at notification time, not taken from the change notification.
    subject.value.onNext(preferences.get())
  }

  companion object {
    private const val DEFAULT_FLAG: Int = 0
  }
}
