/*
 * Builds the fragment's ViewState view model through createViewModel. It casts the provided
 * fragment to p0_2 and takes the owner from x() (a ClassCastException if it is not one), casts the
 * extras from c() to MutableCreationExtras, and resolves dependencies in the fragment's Koin
 * scope.
 */
package app.di.fragment

import androidx.fragment.app.n_2
import androidx.lifecycle.p0_2
import app.viewmodel.createViewModel
import app.di.KoinScopeResolver
import app.viewstate.ViewState
import androidx.lifecycle.viewmodel.MutableCreationExtras

internal class FragmentViewModelProvider(
    private val fragment: n_2,
    private val fragmentProvider: FragmentProvider
) : () -> ViewState {

    override fun invoke(): ViewState {
        val owner = (fragmentProvider() as p0_2).x()
        val extras = fragment.c()
        return createViewModel(
            ViewState::class, owner, extras as MutableCreationExtras, KoinScopeResolver.scopeOf(fragment), null
        )
    }

}
