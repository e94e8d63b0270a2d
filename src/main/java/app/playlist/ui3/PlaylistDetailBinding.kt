/*
 * Binds a playlist detail screen's view model to a toolbar, a search input, a results list and two
 * included layouts, and turns clicks into view model actions. LiveData changes arrive through
 * onFieldChange, which sets one bit per field in mDirtyFlags, while setViewModel and invalidateAll
 * set wider bits. requestRebind then leads to executeBindings, which takes and clears the flags
 * under a lock, re-reads only the affected LiveData and updates the matching views. Clicks go
 * through four ClickListener instances into onAction, which dispatches on their ids, and text
 * typed into inputField flows back into viewModel.searchText through an inverse binding listener.
 */
package app.playlist.ui3

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener
import com.e247.telmore.R
import bindings.EmptyStateFragmentBinding
import bindings.ProgressBarBinding
import app.offlinedownload.DownloadToggleRequest
import app.download.setDownloadedIcon
import app.filter.FilterState
import adapters.ListBindingAdapter
import music.atomic_ui.EditTextClearButton
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import playlist.detail.LibraryStateSetter
import playlist.detail.MyPlaylistDetailViewModel
import app.rx.subscribeSingleOnMainThread
import sortsheet.SortViewModel
import tracks.GetTracksFromPageRequest
import j9.MiscUtils
import util.VisibilityUtils

class PlaylistDetailBinding private constructor(
  view: View,
  bindingComponent: DataBindingComponent?,
  bindings: Array<Any?>
) : SearchResultsBinding(
  view, bindings[5] as TextView,
  bindings[7] as AppCompatImageView,
  bindings[2] as AppCompatImageView,
  bindings[4] as AppCompatImageView,
  bindings[3] as AppCompatImageView,
  bindings[0] as CoordinatorLayout,
  bindings[8] as RecyclerView,
  bindingComponent,
  bindings[6] as EditTextClearButton),
  ClickListener.ClickCallback {

  // Inverse Binding Event Handlers
  val inputFieldTransformationFactory = object : InverseBindingListener {
      // Registered as the text watcher on inputField during a full rebind, so every edit by the
      // user lands here.
      override fun onChange() {
          // Writes the edited text back to viewModel.searchText
          val inputText: String? = TextViewBindingAdapter.getTextString(inputField)
          // If there is no view model yet, or its searchText is null, the edit is dropped and
          // nothing is written.
          val viewModel = mViewModel
          if (viewModel != null) {
              val viewModelSearchText: MutableLiveData<String>? = viewModel.searchText
              if (viewModelSearchText != null) {
                  // Setting the value makes the searchText observer fire field 5, which later
                  // pushes the same text back into inputField through executeBindings.
                  viewModelSearchText.value = inputText
              }
          }
      }
  }

  // Bits 0x1-0x40 mark changed LiveData fields, 0x80 a new view model, 0x100 a full rebind
  var mDirtyFlags: Long = -1L
  // views
  val progressBar: ProgressBarBinding
  /**
   * Both included bindings are owned by this one and get invalidation, lifecycle owner and
   * execution forwarded from it.
   */
  val emptyState: EmptyStateFragmentBinding
  // listeners
  val backButtonListener: ClickListener
  /**
   * onAction dispatches on the id given to each listener: 4 for back, 2 for menu, 3 for clear and
   * 1 for search.
   */
  val menuIconListener: ClickListener
  val clearIconListener: ClickListener
  val searchIconListener: ClickListener

  /**
   * Maps the inflated view tree into 12 slots; slots 9 and 10 come from sIncludes and slot 11 from
   * sViewsWithIds.
   */
  constructor(view: View, component: DataBindingComponent?): this(view, component, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))
  init {
    // Tags are cleared on the bound views and the inner ConstraintLayout so they are not mapped
    // again as binding views.
    this.title.tag = null
    this.backButton.tag = null
    this.searchIcon.tag = null
    this.clearIcon.tag = null
    (bindings[1] as ConstraintLayout).tag = null
    progressBar = bindings[9] as ProgressBarBinding
    // Registers the included binding as a child of this one, so its changes are handled through
    // this binding.
    setContainedBinding(progressBar)
    emptyState = bindings[10] as EmptyStateFragmentBinding
    setContainedBinding(emptyState)
    this.container.tag = null
    this.resultsList.tag = null
    this.inputField.tag = null
    this.menuIcon.tag = null
    setRootTag(view)
    backButtonListener = ClickListener(this, 4)
    menuIconListener = ClickListener(this, 2)
    clearIconListener = ClickListener(this, 3)
    searchIconListener = ClickListener(this, 1)
    // Runs last, after every listener field is assigned, so the first executeBindings can attach
    // them.
    invalidateAll()
  }
  /**
   * Own flags are read under the same lock that the writers use; the included bindings are then
   * asked one by one.
   */
  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true
          }
      }
      if (progressBar.hasPendingBindings()) {
          return true
      }
      if (emptyState.hasPendingBindings()) {
          return true
      }
      return false
  }
  /**
   * Assigns rather than ORs 0x100; every mask in executeBindings contains 0x100, so all views are
   * refreshed and all listeners are attached.
   */
  override fun invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x100L
      }
      progressBar.invalidateAll()
      emptyState.invalidateAll()
      // Schedules executeBindings rather than running it right away.
      super.requestRebind()
  }
  /**
   * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 inLibrary,
   * 1 emptyState, 2 editMode, 3 displayItems, 4 title, 5 searchText, 6 loading. Unknown slots
   * return false, so no rebind is requested.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      when (localFieldId) {
        0 -> {
            return onChangeViewModelDownloaded(`object` as LiveData<*>?, fieldId)
        }
        1 -> {
            return onChangeViewModelEmptyState(`object` as LiveData<*>?, fieldId)
        }
        2 -> {
            return onChangeViewModelEditMode(`object` as LiveData<*>?, fieldId)
        }
        3 -> {
            return onChangeViewModelDisplayItems(`object` as LiveData<*>?, fieldId)
        }
        4 -> {
            return onChangeViewModelTitle(`object` as LiveData<*>?, fieldId)
        }
        5 -> {
            return onChangeViewModelSearchText(`object` as LiveData<*>?, fieldId)
        }
        6 -> {
            return onChangeViewModelLoading(`object` as LiveData<*>?, fieldId)
        }
    }
    return false
  }
  /**
   * Each of the seven handlers below only reacts to fieldId 0, ORs its own bit into mDirtyFlags
   * and returns true; any other fieldId leaves the flags unchanged.
   */
  private fun onChangeViewModelDownloaded(viewModelDownloaded: LiveData<*>?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
      }
      return false
  }
  private fun onChangeViewModelEmptyState(viewModelEmptyState: LiveData<*>?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
      }
      return false
  }
  private fun onChangeViewModelEditMode(viewModelEditMode: LiveData<*>?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
      }
      return false
  }
  private fun onChangeViewModelDisplayItems(viewModelDisplayItems: LiveData<*>?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
      }
      return false
  }
  private fun onChangeViewModelTitle(viewModelTitle: LiveData<*>?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
      }
      return false
  }
  private fun onChangeViewModelSearchText(viewModelSearchText: LiveData<*>?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
      }
      return false
  }
  private fun onChangeViewModelLoading(viewModelLoading: LiveData<*>?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
      }
      return false
  }
  /**
   * Passes the owner on to both included bindings, so their LiveData is observed with the same
   * lifecycle.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
      super.setLifecycleOwner(lifecycleOwner)
      progressBar.setLifecycleOwner(lifecycleOwner)
      emptyState.setLifecycleOwner(lifecycleOwner)
  }
  /**
   * Only variable id 38 is accepted, and it routes to setViewModel; any other id returns false and
   * changes nothing.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
      var variableSet = true
      if (38 == variableId) {
          setViewModel(variable as MyPlaylistDetailViewModel?)
      }
      else {
          variableSet = false
      }
      return variableSet
  }
  /**
   * Setting bit 0x80 matches every LiveData mask, so all seven fields are re-read and
   * re-registered against the new model. It does not match the 0x100-only block, so listeners are
   * not attached again; they read mViewModel at click time instead.
   */
  override fun setViewModel(ViewModel: MyPlaylistDetailViewModel?) {
      this.mViewModel = ViewModel
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
      }
      notifyPropertyChanged(38)
      super.requestRebind()
  }

  /**
   * Locals keep their defaults when their block is skipped, but each one is only applied to a view
   * under the same mask that computes it.
   */
  override fun executeBindings()  {
      var viewModelDownloadedValue: Boolean = false
      var emptyStateVisibility: Int = 0
      var inputFieldVisibility: Int = 0
      var headerVisibility: Int = 0
      var viewModelDisplayItemsValue: List<*>? = null
      var viewModelTitleValue: String? = null
      var viewModelSearchTextValue: String? = null
      var viewModelLoadingValue: Boolean? = null
      var resultsListVisibility: Int = 0
      var dirtyFlags: Long = 0L
      synchronized(this) {
          // The flags are copied and reset under the lock, so a change that arrives during binding
          // sets fresh bits for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags
          mDirtyFlags = 0x0L
      }
      val viewModel: MyPlaylistDetailViewModel? = mViewModel
      // 0x1ff covers every bit; e.g. a searchText change alone gives 0x20, which passes here and
      // then only 0x1a0 matches, so only inputField's text is updated.
      if ((dirtyFlags and 0x1ffL) != 0L) {

        if ((dirtyFlags and 0x181L) != 0L) {
            // read viewModel.downloaded
            val viewModelDownloaded = viewModel?.inLibrary
            // Re-registering with a null LiveData (no view model) removes the observer in slot 0;
            // the value then unboxes to false.
            updateLiveDataRegistration(0, viewModelDownloaded)
            viewModelDownloadedValue = ViewDataBinding.safeUnbox(viewModelDownloaded?.value)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            // read viewModel.emptyState
            val viewModelEmptyState = viewModel?.emptyState
            updateLiveDataRegistration(1, viewModelEmptyState)
            // A null emptyState value unboxes to false before the visibility is computed.
            emptyStateVisibility = VisibilityUtils.visibleWhen(ViewDataBinding.safeUnbox(viewModelEmptyState?.value))
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            // read viewModel.editMode
            val viewModelEditMode = viewModel?.editMode
            updateLiveDataRegistration(2, viewModelEditMode)
            // The same editMode value drives two opposite visibilities: inputField through
            // visibleWhen and the header views through hiddenWhen.
            val viewModelEditModeValue: Boolean = ViewDataBinding.safeUnbox(viewModelEditMode?.value)
            inputFieldVisibility = VisibilityUtils.visibleWhen(viewModelEditModeValue)
            headerVisibility = VisibilityUtils.hiddenWhen(viewModelEditModeValue)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            // read viewModel.displayItems
            val viewModelDisplayItems = viewModel?.displayItems
            updateLiveDataRegistration(3, viewModelDisplayItems)
            viewModelDisplayItemsValue = viewModelDisplayItems?.value
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            // read viewModel.title
            val viewModelTitle = viewModel?.title
            updateLiveDataRegistration(4, viewModelTitle)
            viewModelTitleValue = viewModelTitle?.value
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            // read viewModel.searchText
            val viewModelSearchText = viewModel?.searchText
            updateLiveDataRegistration(5, viewModelSearchText)
            viewModelSearchTextValue = viewModelSearchText?.value
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // read viewModel.loading
            val viewModelLoading = viewModel?.loading
            updateLiveDataRegistration(6, viewModelLoading)
            viewModelLoadingValue = viewModelLoading?.value
            // The raw Boolean is kept for the progress bar, while only its unboxed form, where
            // null counts as false, decides the results list visibility.
            resultsListVisibility = VisibilityUtils.hiddenWhen(ViewDataBinding.safeUnbox(viewModelLoadingValue))
        }
    }
    if ((dirtyFlags and 0x184L) != 0L) {
        this.title.visibility = headerVisibility
        this.searchIcon.visibility = headerVisibility
        this.clearIcon.visibility = headerVisibility
        this.inputField.visibility = inputFieldVisibility
    }
    if ((dirtyFlags and 0x190L) != 0L) {
      TextViewBindingAdapter.setText(this.title, viewModelTitleValue)
    }
    // Click listeners, the text watcher and the empty state strings are set only when 0x100 is
    // present, which is during construction or after invalidateAll.
    if ((dirtyFlags and 0x100L) != 0L) {
        this.backButton.setOnClickListener(backButtonListener)
        this.searchIcon.setOnClickListener(searchIconListener)
        this.clearIcon.setOnClickListener(clearIconListener)
        this.emptyState.setHint(root.resources.getString(R.string.SearchNoResultHint))
        this.emptyState.setMessage(root.resources.getString(R.string.FilterNoTracksFound))
        TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldTransformationFactory)
        this.menuIcon.setOnClickListener(menuIconListener)
    }
    if ((dirtyFlags and 0x181L) != 0L) {
      // The search icon's image follows viewModel.inLibrary through setDownloadedIcon.
      this.searchIcon.setDownloadedIcon(viewModelDownloadedValue)
    }
    if ((dirtyFlags and 0x1c0L) != 0L) {
        this.progressBar.setLoading(viewModelLoadingValue)
        this.resultsList.visibility = resultsListVisibility
    }
    if ((dirtyFlags and 0x182L) != 0L) {
        this.emptyState.root.visibility = emptyStateVisibility
    }
    if ((dirtyFlags and 0x188L) != 0L) {
      ListBindingAdapter.setItems(this.resultsList, viewModelDisplayItemsValue)
    }
    if ((dirtyFlags and 0x1a0L) != 0L) {
        TextViewBindingAdapter.setText(this.inputField, viewModelSearchTextValue)
    }
    // Included bindings run their own pending bindings after this one has pushed values into them.
    ViewDataBinding.executeBindingsOn(progressBar)
    ViewDataBinding.executeBindingsOn(emptyState)
  }
  /**
   * The view model is read at click time; every branch does nothing when it is null.
   */
  override fun onAction(callbackId: Int) {
    var viewModel: MyPlaylistDetailViewModel?
    when(callbackId) {
        4 -> {
            viewModel = mViewModel
            if (viewModel != null) {
                viewModel.goBack()
            }
        }
    2 -> {
            viewModel = mViewModel
            if (viewModel != null) {
                val actionSink = viewModel.actionSink
                if (actionSink != null) {
                    // Offers four sort options in a fixed order; when actionSink is null, nothing
                    // is shown.
                    actionSink.showSortOptions(SortViewModel(
                      SortViewModel.SortHeader.SortTitleHeader(),
                      listOf(
                        viewModel.createSortItem(
                          R.string.SortByUserDefined,
                          SettingsConstant.MyPlaylistDetailSortingOption.Mode.USER_DEFINED
                        ), viewModel.createSortItem(
                          R.string.SortByLastAdded,
                          SettingsConstant.MyPlaylistDetailSortingOption.Mode.LATEST_ADDED
                        ), viewModel.createSortItem(
                          R.string.SortByNameTitle,
                          SettingsConstant.MyPlaylistDetailSortingOption.Mode.TITLE
                        ), viewModel.createSortItem(
                          R.string.SortByArtist,
                          SettingsConstant.MyPlaylistDetailSortingOption.Mode.ARTIST
                        )
                      )
                    ))
                }
            }
        }
        1 -> {
            viewModel = mViewModel
            if (viewModel != null) {
                val playlist: ContentPreview.MyPlaylist? =
                  viewModel.playlist
                // Requires a playlist and items already loaded by the pager; otherwise the click
                // does nothing.
                if (playlist != null && viewModel.pager.loadedItems().isPresent) {
                    val tracksToPlay: Iterable<ContentPreview> = viewModel.pager.loadedItems().get()
                    // Every loaded item must be a ContentPreview.Track, because the cast throws on
                    // any other type.
                    val requests: List<ContentPreview.Track> = tracksToPlay.map {
                        (it as ContentPreview.Track)
                    }
                    // Null when the pager has no current page; the request is still built with it.
                    val options = viewModel.pager.currentPage()?.cursorPointer()
                    val r = DownloadToggleRequest(
                      GetTracksFromPageRequest(
                        viewModel.pager.endReached(),
                        playlist,
                        requests,
                        options
                      ), viewModel.breadCrumb
                    )
                    // The request goes through queueSource and the result is delivered on the main
                    // thread to LibraryStateSetter, which is given this view model.
                    val disposable = subscribeSingleOnMainThread(
                      viewModel.queueSource.map(r),
                      LibraryStateSetter(viewModel)
                    )
                    // The subscription is stored in viewModel.disposables through
                    // MiscUtils.addDisposable.
                    MiscUtils.addDisposable(disposable, viewModel.disposables)
                }
            }
        }
        3 -> {
            viewModel = mViewModel
            if (viewModel != null) {
                // Setting editMode triggers field 2, which shows inputField and hides the title,
                // search and clear icons on the next pass.
                viewModel.editMode.setValue(true)
                // Sends the current search text as a Filtering state, with a null value sent as an
                // empty string.
                viewModel.resetSubject.onNext(FilterState.Filtering(viewModel.searchText.value ?: ""))
                viewModel.editing = true
            }
        }
    }
  }
  companion object {
      /**
       * In slot 1 (the inner ConstraintLayout), the progress_bar and empty_state_fragment layouts
       * are included and bound into slots 9 and 10.
       */
      @JvmField
      val sIncludes =  ViewDataBinding.IncludedLayouts( 12).also { includedLayouts ->
            includedLayouts.setIncludes(1,
                arrayOf("progress_bar", "empty_state_fragment"),
                intArrayOf(9, 10), intArrayOf(R.layout.progress_bar, R.layout.empty_state_fragment))  }
      /**
       * The toolbar is mapped into slot 11 but is not stored in any field or passed to the
       * superclass here.
       */
      @JvmField
      val sViewsWithIds = SparseIntArray().also { views ->
            views.put(R.id.toolbar, 11)  }
  }

}
