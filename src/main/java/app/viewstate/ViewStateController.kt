package app.viewstate

import app.device.UrlLauncher
import androidx.lifecycle.MutableLiveData

/**
 * What the tombstoning banner binds: whether it shows, the app's id, and the tap that opens the
 * store page for that id.
 */
class ViewStateController(private val applicationId: String, private val storeLauncher: UrlLauncher) {
    @JvmField val cancelVisible = MutableLiveData<Boolean>()
    @JvmField val idProvider = this
    @JvmField val cancelListener = this

    fun getId(): String = applicationId

    fun onCancel(id: String) = storeLauncher.accept("market://details?id=$id")
}
