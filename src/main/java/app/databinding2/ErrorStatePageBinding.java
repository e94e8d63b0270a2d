/*
 * Binds a PlaylistPageContract section onto a list screen that has a title, two icon buttons, a
 * progress bar, a track list and an included error state view. setSection stores the section and
 * sets bit 0x40. Each of the section's six LiveData values is registered under a local field id
 * from 0 to 5, and its change handler sets one dirty bit from 0x1 to 0x20. executeBindings rereads
 * only the LiveData whose own bit, the section bit or the full-refresh bit 0x80 is set, updates
 * the matching views, and then runs the included error state binding. Clicks on the two icons come
 * back through _internalCallbackOnClick and are forwarded to the section.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.download.DownloadIconBindingsKt;
import app.errorstate.ErrorState;
import app.playlist.page.PlaylistPageContract;
import callback.ClickListener;
import bindings.ErrorStateBinding;
import adapters.ListBindingAdapter;
import util.VisibilityUtils;

import com.e247.telmore.R;

import java.util.List;

public final class ErrorStatePageBinding extends ListScreenBindingBase implements ClickListener.ClickCallback  {

    /**
     * Slot 0, the root, includes error_state_page_with_action, and that included binding is stored
     * in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;


        // views
        public final ErrorStateBinding errorStateBinding;
        /**
         * Source id 1. It is attached to secondaryIcon, and a click calls section.addAllTracks.
         */
        public final ClickListener firstListener;
        /**
         * Source id 2. It is attached to primaryIcon, and a click calls section.navigateBack.
         */
        public final ClickListener secondListener;


    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 each mark one changed LiveData: savedStatus,
     * playlistInfo, tracks, title, hasTracks and hasPlaylistInfo. 0x40 marks a new section and
     * 0x80 a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"error_state_page_with_action"}, new int[] {6}, new int[] {R.layout.error_state_page_with_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public ErrorStatePageBinding(final View root, final DataBindingComponent _bindingComponent) {
        // 8 slots: 0 root, 1 secondaryIcon, 2 title, 3 primaryIcon, 4 recyclerView, 5 progressBar,
        // 6 the included error state binding, 7 toolbar.
        this(root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ErrorStatePageBinding(View _root, DataBindingComponent _bindingComponent, Object[] _bindings) {
        super(_root
            , (ProgressBar) _bindings[5]
            , (TextView) _bindings[2]
            , (AppCompatImageView) _bindings[3]
            , (AppCompatImageView) _bindings[1]
            , (RecyclerView) _bindings[4]
            , _bindingComponent
            );
        ConstraintLayout toolbar = (ConstraintLayout) _bindings[7];
        this.title.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        this.errorStateBinding = (ErrorStateBinding) _bindings[6];
        // Links the included error state binding to this one as its child.
        setContainedBinding(this.errorStateBinding);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(_root);
        // listeners
        this.firstListener = new ClickListener(this, 1);
        this.secondListener = new ClickListener(this, 2);
        // Setting bit 0x80 here makes the first pass attach the click listeners, even before any
        // section is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so it also rebinds fully on the next pass.
        errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding at its end.
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 38 is the id of the section variable; other ids are rejected with false.
        if (38 == variableId) {
            setSection((PlaylistPageContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration in
        // executeBindings. Each slot maps to exactly one dirty bit, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionSavedStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSectionPlaylistInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeSectionTracks((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeSectionTitle((LiveData) object, fieldId);
            case 4 :
                return onChangeSectionHasTracks((LiveData) object, fieldId);
            case 5 :
                return onChangeSectionHasPlaylistInfo((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionSavedStatus(androidx.lifecycle.LiveData SectionSavedStatus,
            int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the bit set and true
        // returned, which lets the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSectionPlaylistInfo(androidx.lifecycle.LiveData SectionPlaylistInfo,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeSectionTracks(androidx.lifecycle.LiveData SectionTracks, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeSectionTitle(LiveData SectionTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeSectionHasTracks(LiveData SectionHasTracks,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeSectionHasPlaylistInfo(
            LiveData SectionHasPlaylistInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public final void setSection(final PlaylistPageContract section) {
        this.section = section;
        synchronized(this) {
            // Every read mask in executeBindings includes 0x40, so a new section re-fetches all
            // six LiveData and moves the observers over to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so LiveData in the included binding is observed with the same
        // lifecycle.
        errorStateBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by change handlers during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        LiveData sectionSavedStatus = null;
        boolean sectionSavedStatusGetValue = false;
        LiveData _sectionPlaylistInfo = null;
        ErrorState sectionPlaylistInfoGetValue = null;
        LiveData _sectionTracks = null;
        List sectionTracksGetValue = null;
        LiveData sectionTitle = null;
        String sectionTitleGetValue = null;
        LiveData<Boolean> sectionHasTracks = null;
        int sectionHasTracksVisibility = 0;
        LiveData<Boolean> sectionHasPlaylistInfo = null;
        int errorStateVisibility = 0;
        int recyclerViewVisibility = 0;
        PlaylistPageContract section = this.section;

        // 0xff is the union of all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each mask is one LiveData bit plus 0x40 and 0x80. For example, a title change
                // sets only 0x8: of the six read blocks, only the 0xc8 block matches, so the other
                // five LiveData are neither reread nor re-registered.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (section != null) {
                            // read section.savedStatus
                            sectionSavedStatus = section.getSavedStatus();
                        }
                    // Registering in slot 0 drops the observer on any earlier savedStatus
                    // LiveData. With no section, the value passed is null and the slot is left
                    // unobserved.
                    updateLiveDataRegistration(0, sectionSavedStatus);

                    // safeUnbox turns a null value or a missing LiveData into false.
                    sectionSavedStatusGetValue = ViewDataBinding.safeUnbox(sectionSavedStatus != null ? (Boolean) sectionSavedStatus.getValue() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (section != null) {
                            // read section.playlistInfo
                            _sectionPlaylistInfo = section.getPlaylistInfo();
                        }
                    updateLiveDataRegistration(1, _sectionPlaylistInfo);


                    if (_sectionPlaylistInfo != null) {
                        // read section.playlistInfo.getValue()
                        sectionPlaylistInfoGetValue = (ErrorState) _sectionPlaylistInfo.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (section != null) {
                            // read section.tracks
                            _sectionTracks = section.getTracks();
                        }
                    updateLiveDataRegistration(2, _sectionTracks);


                    if (_sectionTracks != null) {
                        // read section.tracks.getValue()
                        sectionTracksGetValue = (List) _sectionTracks.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (section != null) {
                            // read section.title
                            sectionTitle = section.getTitle();
                        }
                    updateLiveDataRegistration(3, sectionTitle);


                    if (sectionTitle != null) {
                        // read section.title.getValue()
                        sectionTitleGetValue = (String) sectionTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (section != null) {
                            // read section.hasTracks
                            sectionHasTracks = section.getHasTracks();
                        }
                    updateLiveDataRegistration(4, sectionHasTracks);

                    // The progress shows until the tracks came; a missing value counts as false.
                    sectionHasTracksVisibility = VisibilityUtils.visible(!ViewDataBinding.safeUnbox(sectionHasTracks != null ? sectionHasTracks.getValue() : null));
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (section != null) {
                            // read section.hasPlaylistInfo
                            sectionHasPlaylistInfo = section.getHasPlaylistInfo();
                        }
                    updateLiveDataRegistration(5, sectionHasPlaylistInfo);

                    // One flag drives two views: the error state shows with an error, the list without.
                    boolean sectionHasPlaylistInfoGetValue = ViewDataBinding.safeUnbox(sectionHasPlaylistInfo != null ? sectionHasPlaylistInfo.getValue() : null);
                    errorStateVisibility = VisibilityUtils.visible(sectionHasPlaylistInfoGetValue);
                    recyclerViewVisibility = VisibilityUtils.invisible(sectionHasPlaylistInfoGetValue);
                }
        }
        // All reads finish before any view is written, so every view in this pass uses values from
        // the same snapshot.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.title, sectionTitleGetValue);
        }
        // The listeners are set only on the full-refresh bit, which means after construction or
        // after invalidateAll. The primary icon gets source 2 and the secondary icon gets source
        // 1.
        if ((dirtyFlags & 0x80L) != 0) {
            this.primaryIcon.setOnClickListener(this.secondListener);
            this.secondaryIcon.setOnClickListener(this.firstListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs on the same mask as the savedStatus read. A missing status passes false.
            DownloadIconBindingsKt.setDownloadedIcon(this.secondaryIcon, sectionSavedStatusGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.errorStateBinding.getRoot().setVisibility(errorStateVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // When playlistInfo or its value is missing, null is handed to the included binding as
            // its state.
            this.errorStateBinding.setState(sectionPlaylistInfoGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.progressBar.setVisibility(sectionHasTracksVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // When tracks or its value is missing, null is passed as the list's items.
            ListBindingAdapter.setItems(this.recyclerView, sectionTracksGetValue);
        }
        // Runs after setState above, so the included view binds the fresh error state within this
        // same pass.
        executeBindingsOn(errorStateBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The section is read at click time, so a click with no section set does nothing.
        switch(sourceId) {
            case 2: {
                PlaylistPageContract section = this.section;
                if (section != null) {
                    section.navigateBack();
                }
                break;
            }
            case 1: {
                PlaylistPageContract section = this.section;
                if (section != null) {
                    section.addAllTracks();
                }
                break;
            }
        }
    }
}
