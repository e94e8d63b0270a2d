/*
 * On activity creation, wraps a CallbackDispatcher for this presenter in a Completable that uses
 * the dispatcher as its action, then subscribes to it through subscribeCompletable.
 */
package app.login

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.dispatch2.CallbackDispatcher
import app.rx.subscribeCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class LoginStartupPresenter(
    @JvmField val activity: BaseActivity,
) : ActivityPlugin {

    override fun onCreate(savedInstanceState: Bundle?) {
        val dispatcher = CallbackDispatcher(17, this)

        CompletableFromAction(dispatcher).subscribeCompletable()
    }
}
