/*
 * Returns the wrapped fragment untyped; AlbumViewModelProvider casts it to ViewModelStoreOwner.
 */
package album.page

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment): (() -> Any?) {
    override fun invoke(): Any? = fragment
}
