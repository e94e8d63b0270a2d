package trackinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.trackinfo.TrackInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * The maxi player's track details view model, from Koin, kept in the store of [owner]'s fragment
 * and made with the parameters (the breadcrumb) of [provider].
 */
@OptIn(KoinInternalApi::class)
class TrackInfoViewModelFactory(
    private val lifecycleOwner: Fragment,
    private val owner: () -> ViewModelStoreOwner,
    private val provider: () -> ParametersHolder,
) : () -> TrackInfoViewModel {
    override fun invoke(): TrackInfoViewModel = resolveViewModel(
        TrackInfoViewModel::class,
        owner().viewModelStore,
        extras = lifecycleOwner.defaultViewModelCreationExtras,
        scope = lifecycleOwner.getKoinScope(),
        parameters = provider
    )
}
