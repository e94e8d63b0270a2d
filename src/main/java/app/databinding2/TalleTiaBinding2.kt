/*
 * Binds a ShowAllViewModel to a list page: a title, a sort icon, an action button, a progress bar,
 * a recycler view and an included error-state layout. Each of six LiveData fields of the state
 * owns one dirty bit (0x1 to 0x20). The state variable owns 0x80 and a full invalidation owns
 * 0x100. Setters and change callbacks set bits under the object lock and then request a rebind.
 * executeBindings takes and clears the bits, re-reads only the affected LiveData, pushes the
 * values to the views and finally rebinds the included error state. Clicks come back through
 * onItemAction by source id.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import util.VisibilityUtils
import logging.ErrorLogger
import app.errorstate.ErrorState
import bindings.ErrorStateBinding
import music.content_ui.talleTia.ShowAllViewModel
import callback.ClickListener
import adapters.ListBindingAdapter

/**
 * The private constructor receives the mapped view array and hands slots 1 to 5 to the base class;
 * slot 0 is the root layout and slot 6 is the included error state.
 */
class TalleTiaBinding2 private constructor(
  root: View,
  component: DataBindingComponent?,
  bindings: Array<Any?>,
) : TalleTiaBinding(
  root,
  bindings[5] as ProgressBar?,
  bindings[2] as TextView?,
  bindings[3] as AppCompatImageView?,
  bindings[1] as AppCompatImageView?,
  bindings[4] as RecyclerView?,
  component,
), ClickListener.ClickCallback {
  /**
   * Pending-change bitmask, touched after construction only inside synchronized(this); the initial
   * all-ones value is replaced by 0x100 when init calls invalidateAll.
   */
  var mDirtyFlags = -1L

  val errorState: ErrorStateBinding

  val mCallback24: ClickListener

  val mCallback25: ClickListener

  /**
   * Public entry point that maps the root view into eight slots using the companion's include and
   * id tables, then delegates to the private constructor.
   */
  constructor(root: View, component: DataBindingComponent?) : this(
    root,
    component,
    mapBindings(component, root, includedLayouts, viewIds),
  )

  init {
    // Clears the tags that mapBindings used to locate these views.
    title.setTag(null)
    actionButton.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    // Slot 6 holds the included error-state binding, which is then linked to this one as its
    // container.
    errorState = bindings[6] as ErrorStateBinding
    setContainedBinding(errorState)
    progressBar.setTag(null)
    recyclerView.setTag(null)
    iconView.setTag(null)
    setRootTag(root)
    // Source ids 1 and 2 are the cases onItemAction switches on: 1 runs the sort action and 2
    // navigates up.
    mCallback24 = ClickListener(this, 1)
    mCallback25 = ClickListener(this, 2)
    // Sets 0x100 so the first executeBindings runs every block, including the click listener
    // setup.
    invalidateAll()
  }

  /**
   * Stores the state and marks 0x80, a bit that every value mask in executeBindings includes. It
   * then notifies variable id 38 and requests a rebind.
   */
  override fun setState(state: ShowAllViewModel?) {
    this.state = state
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(38)
    super.requestRebind()
  }

  /**
   * Accepts variable id 21 without storing it (the value only passes an Int? cast) and id 38 as
   * the state; any other id returns false to report it unhandled.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean {
    if (21 == variableId) {
      value as Int?
    } else {
      if (38 != variableId) {
        return false
      }
      setState(value as ShowAllViewModel?)
    }
    return true
  }

  /**
   * Reports pending when this binding has any dirty bit set or the included error-state binding
   * still has work.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (errorState.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed, because 0x100 alone is enough: every mask checked
      // in executeBindings contains it.
      mDirtyFlags = 0x100L
    }
    errorState.invalidateAll()
    requestRebind()
  }

  /**
   * localFieldId is the index given to updateLiveDataRegistration in executeBindings (0 for
   * errorState through 5 for hasError), and each handler sets the matching bit 0x1 to 0x20.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
  ): Boolean {
    when (localFieldId) {
      0 -> return onChangeStateErrorState(`object`, fieldId)
      1 -> return onChangeStateItems(`object`, fieldId)
      2 -> return onChangeStateTitle(`object`, fieldId)
      3 -> return onChangeStateHeaderVisible(`object`, fieldId)
      4 -> return onChangeStateHasItems(`object`, fieldId)
      5 -> return onChangeStateHasError(`object`, fieldId)
    }
    return false
  }

  // Field id 0 means that the whole observable changed
  private fun onChangeStateErrorState(
    stateErrorState: Any?,
    fieldId: Int,
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeStateItems(
    stateItems: Any?,
    fieldId: Int,
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeStateTitle(
    stateTitle: Any?,
    fieldId: Int,
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeStateHeaderVisible(
    stateHeaderVisible: Any?,
    fieldId: Int,
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeStateHasItems(
    stateHasItems: Any?,
    fieldId: Int,
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeStateHasError(
    stateHasError: Any?,
    fieldId: Int,
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    errorState.setLifecycleOwner(lifecycleOwner)
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    // Flags are copied and zeroed under the lock, so a change that arrives while views update sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // Each local is applied to a view only under the same mask that computed it, so a default
    // never reaches a view on its own.
    var stateItems: List<*>? = null
    var stateHeaderVisibleBoolean = false
    var stateTitle: String? = null
    var stateHasItemsVisibility = 0
    var errorStateVisibility = 0
    var recyclerViewVisibility = 0
    var iconViewVisibility = 0
    var errorStateValue: ErrorState? = null

    val stateState = state
    // 0x1bf covers all six LiveData bits plus 0x80 and 0x100. Example: a title change sets 0x4, so
    // only the 0x184 block reads state.title and only setText runs below. setState sets 0x80 and
    // reruns every block except the click listeners.
    if ((dirtyFlags and 0x1bfL) != 0L) {

      if ((dirtyFlags and 0x181L) != 0L) {
        val stateErrorState = stateState?.errorState
        // Points the local id 0 observer at the current LiveData, which is how onFieldChange later
        // receives id 0 for it.
        updateLiveDataRegistration(0, stateErrorState)
        errorStateValue = stateErrorState?.value
      }

      if ((dirtyFlags and 0x182L) != 0L) {
        // read state.items.getValue()
        val stateItemsData = stateState?.items
        updateLiveDataRegistration(1, stateItemsData)
        stateItems = stateItemsData?.value
      }

      if ((dirtyFlags and 0x184L) != 0L) {
        // read state.title.getValue()
        val stateTitleData = stateState?.title
        updateLiveDataRegistration(2, stateTitleData)
        stateTitle = stateTitleData?.value
      }

      if ((dirtyFlags and 0x188L) != 0L) {
        // read state.headerVisible.getValue()
        val stateHeaderVisible = stateState?.headerVisible
        updateLiveDataRegistration(3, stateHeaderVisible)
        // safeUnbox turns a null value or a null state into false.
        stateHeaderVisibleBoolean = ViewDataBinding.safeUnbox(stateHeaderVisible?.value)
      }

      if ((dirtyFlags and 0x190L) != 0L) {
        // read state.hasItems.getValue()
        val stateHasItems = stateState?.hasItems
        updateLiveDataRegistration(4, stateHasItems)
        stateHasItemsVisibility = VisibilityUtils.goneOrVisible(ViewDataBinding.safeUnbox(stateHasItems?.value))
      }

      if (dirtyFlags and 0x1a0L != 0L) {
        // read state.hasError.getValue()
        val stateHasError = stateState?.hasError
        updateLiveDataRegistration(5, stateHasError)
        val stateHasErrorBoolean = ViewDataBinding.safeUnbox(stateHasError?.value)
        // The error view and the list both derive from one hasError read, so they always update
        // together under 0x1a0.
        errorStateVisibility = VisibilityUtils.visibleOrGone(stateHasErrorBoolean)
        recyclerViewVisibility = VisibilityUtils.goneOrVisible(stateHasErrorBoolean)
      }
      if (dirtyFlags and 0x180L != 0L) {
        // read state.hasSortOption
        val stateHasSortOptionBoolean = stateState?.hasSortOption ?: false
        iconViewVisibility = VisibilityUtils.visibleOrGone(stateHasSortOptionBoolean)
      }
    }
    if (dirtyFlags and 0x184L != 0L) {
      TextViewBindingAdapter.setText(this.title, stateTitle)
    }
    if (dirtyFlags and 0x100L != 0L) {
      // Listeners are set only under 0x100, that is, on the first bind or after invalidateAll,
      // never on a state change alone.
      actionButton.setOnClickListener(mCallback25)
      iconView.setOnClickListener(mCallback24)
    }
    if ((dirtyFlags and 0x1a0L) != 0L) {
      this.errorState.getRoot().setVisibility(errorStateVisibility)
      this.recyclerView.setVisibility(recyclerViewVisibility)
    }
    if ((dirtyFlags and 0x181L) != 0L) {
      this.errorState.setErrorState(errorStateValue)
    }
    if ((dirtyFlags and 0x190L) != 0L) {
      this.progressBar.setVisibility(stateHasItemsVisibility)
    }
    if (dirtyFlags and 0x188L != 0L) {
      // With a visible header the list gets spacingL as horizontal margins, vertical margins are kept
      val view: View = this.recyclerView
      // A hidden header leaves whatever margins the view already has.
      if (stateHeaderVisibleBoolean) {
        val spacing = view.context.resources.getDimension(R.dimen.spacingL).toInt()
        // Layout params that are not MarginLayoutParams throw on the cast and are logged, leaving
        // the margins unchanged.
        try {
          val params = view.layoutParams as ViewGroup.MarginLayoutParams
          val topMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
          val bottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
          params.setMargins(spacing, topMargin, spacing, bottomMargin)
        } catch (e: ClassCastException) {
          ErrorLogger.logException(e)
        }
      }
    }
    if (dirtyFlags and 0x182L != 0L) {
      ListBindingAdapter.setItems(this.recyclerView, stateItems)
    }
    if (dirtyFlags and 0x180L != 0L) {
      this.iconView.setVisibility(iconViewVisibility)
    }
    // Runs last so the included binding applies, in the same pass, the ErrorState just set on it.
    executeBindingsOn(errorState)
  }

  // callback impls
  override fun onItemAction(sourceId: Int) {
    // Both cases read state at click time, so a null state makes the click do nothing.
    when (sourceId) {
      1 -> {
        // state
        val stateOnSortingClickedAction = state?.sortAction
        stateOnSortingClickedAction?.invoke()
      }
      2 -> {
        // state
        val stateSchedulers = state

        stateSchedulers?.schedulers?.navigateUp()
      }
    }
  }

  companion object {
    /**
     * Eight slots in total: six mapped views, the included error state and the toolbar.
     */
    private val includedLayouts = ViewDataBinding.IncludedLayouts(8)

    init {
      // The include under the root view (index 0) fills slot 6 with a binding for
      // error_state_page_with_action.
      includedLayouts.setIncludes(
        0,
        arrayOf("error_state_page_with_action"),
        intArrayOf(6),
        intArrayOf(R.layout.error_state_page_with_action),
      )
    }

    @JvmField
    val viewIds = SparseIntArray()

    init {
      // The toolbar is located by id into slot 7 rather than by binding tag.
      viewIds.put(R.id.toolbar, 7)
    }

    private fun mapBindings(
      bindingComponent: DataBindingComponent?,
      root: View,
      includes: ViewDataBinding.IncludedLayouts,
      viewsWithIds: SparseIntArray,
    ): Array<Any?> {
      // The count 8 must match the IncludedLayouts size and the highest slot index plus one.
      val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds)
      return bindings
    }
  }
}
