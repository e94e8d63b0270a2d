/*
 * Obtains the ShowAllViewModel through createViewModel, using the provided fragment's
 * ViewModelStore together with this fragment's creation extras and resolved DI scope.
 */
package showall

import androidx.fragment.app.Fragment
import app.viewmodel.createViewModel
import app.di.resolveScope
import music.content_ui.talleTia.ShowAllViewModel

class TalleTiaViewModelProvider(
        private val fragment: Fragment,
        private val fragmentProvider: FragmentProvider,
        private val argumentsDeferredValue: ShowAllNavigator
) : () -> ShowAllViewModel {
    /**
     * The store and the extras may come from different fragments, and the ShowAllNavigator is
     * passed along without being called here.
     */
    override fun invoke(): ShowAllViewModel = createViewModel(
            ShowAllViewModel::class,
            fragmentProvider().viewModelStore,
            fragment.defaultViewModelCreationExtras,
            fragment.resolveScope(),
            argumentsDeferredValue
    )
}
