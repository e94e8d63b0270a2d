package viewtree

import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import app.main.shell.DeepLinkDelegate
import app.rx.subscribeCompletableOnMainThread

/**
 * Runs a deep link once the activity's root view has laid out: it removes itself and hands [uri] to
 * the delegate's uri handler (the develop clear), then to its router; a link that fails is logged
 * ([kind] 1: the delegate's VIEW intents).
 */
class DeepLinkLayoutListener(
    private val uri: Uri?,
    private val kind: Int,
    private val delegate: DeepLinkDelegate,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        delegate.activity.findViewById<View>(android.R.id.content)!!.rootView.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
        if (uri == null) return
        delegate.disposableContainer.add(
            delegate.uriHandler.map(uri).andThen(delegate.appDeeplinkRouter.map(uri)).subscribeCompletableOnMainThread(
                DeepLinkDelegate.DeepLinkNoOpCompletion,
                DeepLinkDelegate.DeepLinkErrorReporter(uri),
            )
        )
    }
}
