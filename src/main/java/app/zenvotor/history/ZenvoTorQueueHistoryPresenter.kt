package app.zenvotor.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.plugins.FragmentPlugin
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Hosts the live radio queue history list inside the given fragment.
 */
class ZenvoTorQueueHistoryPresenter(
    private val fragment: Fragment
) : FragmentPlugin {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onStart() {
        disposables.clear()
    }

    /**
     * A new history fragment is added to the container when the view is created, unless one is already there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fragment.childFragmentManager.findFragmentById(R.id.queueListFragmentContainer) != null) return
        fragment.childFragmentManager
            .beginTransaction()
            .add(R.id.queueListFragmentContainer, ZenvoTorQueueHistoryFragment())
            .commit()
    }
}
