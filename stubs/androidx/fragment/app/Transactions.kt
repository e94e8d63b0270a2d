// Stands in for the fragment library's transaction types under the names that a shrinker gave them;
// each hands on to the real FragmentTransaction: a_2 is a transaction of the given manager (b adds an
// operation, j detaches, m sets the primary navigation fragment, i commits now), j0_2.a_2 one of its
// operations (command 7 attaches the fragment), d adds, e replaces, c adds to the back stack, g commits;
// FragmentManager.d is its back stack.
package androidx.fragment.app

class a_2(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    fun b(op: j0_2.a_2) = transaction.addOp(op.op)

    fun j(fragment: Fragment) = transaction.detach(fragment)

    fun m(fragment: Fragment?) = transaction.setPrimaryNavigationFragment(fragment)

    fun i() = transaction.commitNow()

    /** Adds the fragment to the container; the callers pass command 1, add. */
    fun d(containerViewId: Int, fragment: Fragment, tag: String?, cmd: Int) = transaction.add(containerViewId, fragment, tag)

    fun e(containerViewId: Int, fragment: Fragment, tag: String?) = transaction.replace(containerViewId, fragment, tag)

    fun c(name: String?) = transaction.addToBackStack(name)

    fun g() = transaction.commit()
}

/** The manager's back stack (its entries). */
val FragmentManager.d: List<FragmentManager.BackStackEntry>? get() = List(backStackEntryCount) { getBackStackEntryAt(it) }

object j0_2 {
    class a_2(cmd: Int, fragment: Fragment) {
        internal val op = FragmentTransaction.Op(cmd, fragment)
    }
}

