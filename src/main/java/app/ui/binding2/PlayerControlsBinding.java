/*
 * Binds a PageHeaderItemPresenter and a Boolean flag onto the ProfileHeaderBinding views, plus a
 * cover image and a controls container that this class holds itself. The setters mark dirty bits
 * (flag 0x1, profile 0x4) and request a rebind. executeBindings consumes those bits under the
 * lock, and bit 0x8 from invalidateAll forces every branch. count is stored but has no bit, so it
 * never causes a rebind. The profile's playButtonsEnabled decides on each profile bind whether two
 * of the views are clickable and focusable, and clicks reach onClick by ClickHandler id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.longclick.BindingAdapters;
import callback.ClickHandler;
import com.e247.telmore.R;
import app.pageheader.PageHeaderItemPresenter;
import util.VisibilityUtils;

public final class PlayerControlsBinding extends ProfileHeaderBinding implements ClickHandler.ClickCallback {
  /**
   * Maps view ids without binding expressions to slots 13 to 17 of the 18 that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rightMargin, 13);
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.center, 15);
    sViewsWithIds.put(R.id.play_icon, 16);
    sViewsWithIds.put(R.id.shuffle_icon, 17);
  }

  /**
   * Created on the first bind that has a non-null profile and reused after that, with only its
   * profile replaced.
   */
  public PlayerControlsActionCallback mCallback5;

  /**
   * Pending-change bits, written under synchronized(this); the constructor's invalidateAll
   * replaces this starting value with 0x8.
   */
  public long dirtyFlags = -1L;

  /**
   * Its visibility follows the flag; no other binding touches it.
   */
  public final ConstraintLayout controlsLayout;

  /**
   * Receives the profile's corner radius and image URL on each profile bind.
   */
  public final ImageView coverImage;

  public final ClickHandler onNextClick;

  public final ClickHandler onPrevClick;

  public final ClickHandler onPlayClick;

  public PlayerControlsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private PlayerControlsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // ProfileHeaderBinding gets the cast slots; the two arguments passed as null are views this
    // layout does not supply.
    super(bindingComponent, root, null, (View) bindings[1], (TextView) bindings[8], (View) bindings[7],
        (AppCompatImageView) bindings[4], null, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[11],
        (TextView) bindings[9], (ConstraintLayout) bindings[12], (TextView) bindings[6], (TextView) bindings[5]);
    this.divider.setTag(null);
    this.caption.setTag(null);
    this.separator.setTag(null);
    this.badge.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.controlsLayout = (ConstraintLayout) bindings[10];
    this.controlsLayout.setTag(null);
    this.coverImage = (ImageView) bindings[2];
    this.coverImage.setTag(null);
    this.icon.setTag(null);
    this.root.setTag(null);
    this.label.setTag(null);
    this.panel.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // onClick cases by these ids: 1 runs the favourite action, 2 the play action and 3 the shuffle
    // action.
    this.onNextClick = new ClickHandler(this, 2);
    this.onPrevClick = new ClickHandler(this, 3);
    this.onPlayClick = new ClickHandler(this, 1);
    // Bit 0x8 makes the first executeBindings run every branch.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // The bits are copied and cleared under the lock so that changes made during the bind are kept
    // for the next pass.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    Boolean flag = this.flag;
    PageHeaderItemPresenter profile = this.profile;
    // 0x9 matches the flag bit or full invalidation; for example, after setProfile alone (0x4) it
    // is false and the controls keep their visibility.
    boolean flagChanged = (flags & 0x9L) != 0L;
    int controlsVisibility;
    if (flagChanged) {
      controlsVisibility = VisibilityUtils.toVisibility(ViewDataBinding.safeUnbox(flag));
    } else {
      controlsVisibility = 0;
    }
    // 0xc matches the profile bit or full invalidation.
    boolean profileChanged = (flags & 0xcL) != 0L;
    PlayerControlsActionCallback contextMenuCallback = null;
    boolean disabledFavourite = false;
    String secondDescription = null;
    String imageUrl = null;
    String subTitle = null;
    float cornerRadius = 0.0F;
    boolean isFavourite = false;
    String title = null;
    String description = null;
    // Stays false for a null profile, which leaves both play targets neither clickable nor
    // focusable.
    boolean playButtonsEnabled = false;
    int descriptionVisibility = 0;
    int contextMenuVisibility = 0;
    int secondDescriptionVisibility = 0;
    int favouriteVisibility = 0;
    int subTitleVisibility = 0;
    if (profileChanged) {
      boolean hasDescription = false;
      boolean hasContextMenu = false;
      boolean hasSecondDescription = false;
      boolean canFavourite = false;
      boolean hasSubTitle = false;
      if (profile != null) {
        contextMenuCallback = mCallback5;
        if (contextMenuCallback == null) {
          contextMenuCallback = new PlayerControlsActionCallback();
          mCallback5 = contextMenuCallback;
        }
        contextMenuCallback.profile = profile;
        disabledFavourite = profile.getDisabledFavourite();
        secondDescription = profile.getSecondDescription();
        imageUrl = profile.getImageURL();
        subTitle = profile.subTitle;
        hasDescription = profile.getHasDescription();
        cornerRadius = profile.getCornerRadius();
        isFavourite = profile.isFavourite();
        title = profile.title;
        description = profile.getDescription();
        hasContextMenu = profile.getHasContextMenu();
        playButtonsEnabled = profile.getPlayButtonsEnabled();
        hasSecondDescription = profile.getHasSecondDescription();
        canFavourite = profile.getCanFavourite();
        hasSubTitle = profile.getHasSubTitle();
      }
      descriptionVisibility = VisibilityUtils.toVisibility(hasDescription);
      contextMenuVisibility = VisibilityUtils.toVisibility(hasContextMenu);
      secondDescriptionVisibility = VisibilityUtils.toVisibility(hasSecondDescription);
      favouriteVisibility = VisibilityUtils.toVisibility(canFavourite);
      subTitleVisibility = VisibilityUtils.toVisibility(hasSubTitle);
    }
    if (profileChanged) {
      // divider is cast to RelativeLayout here, so this layout has to supply one in that slot.
      BindingAdapters.setCornerRadius((RelativeLayout) this.divider, cornerRadius);
      TextViewBindingAdapter.setText(this.caption, description);
      this.caption.setVisibility(descriptionVisibility);
      // The separator's visibility follows the subtitle's.
      this.separator.setVisibility(subTitleVisibility);
      this.badge.setVisibility(favouriteVisibility);
      BindingAdapters.setFavourite(this.badge, isFavourite);
      BindingAdapters.setFavouriteDisabled(this.badge, disabledFavourite);
      BindingAdapters.setCornerRadius(this.coverImage, cornerRadius);
      BindingAdapters.loadImage(this.coverImage, imageUrl);
      BindingAdapters.setClickAction(this.icon, contextMenuCallback);
      this.icon.setVisibility(contextMenuVisibility);
      this.root.setFocusable(playButtonsEnabled);
      // setOnClick sets both the listener and clickability from playButtonsEnabled, so these
      // listeners are refreshed on every profile bind instead of in the one-time block.
      ViewBindingAdapter.setOnClick(this.root, onNextClick, playButtonsEnabled);
      this.label.setVisibility(secondDescriptionVisibility);
      TextViewBindingAdapter.setText(this.label, secondDescription);
      this.panel.setFocusable(playButtonsEnabled);
      ViewBindingAdapter.setOnClick(this.panel, onPrevClick, playButtonsEnabled);
      this.subtitle.setVisibility(subTitleVisibility);
      TextViewBindingAdapter.setText(this.subtitle, subTitle);
      TextViewBindingAdapter.setText(this.title, title);
    }
    // Runs only on full invalidation; the badge listener and the text view setup do not depend on
    // any variable.
    if ((flags & 0x8L) != 0L) {
      BindingAdapters.initTextView(this.caption);
      this.badge.setOnClickListener(onPlayClick);
      BindingAdapters.initTextView(this.label);
      BindingAdapters.initTextView(this.subtitle);
      BindingAdapters.initTextView(this.title);
    }
    if (flagChanged) {
      // The flag controls only this container.
      this.controlsLayout.setVisibility(controlsVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setFlag((Boolean) variable);
    } else if (9 == variableId) {
      // count is stored with no dirty bit and no notification, because executeBindings never reads
      // it.
      this.count = (Integer) variable;
    } else if (38 == variableId) {
      setProfile((PageHeaderItemPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFlag(Boolean flag) {
    this.flag = flag;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void setCount(Integer count) {
    // Like the setVariable path, this neither marks a bit nor requests a rebind.
    this.count = count;
  }

  @Override
  public final void setProfile(PageHeaderItemPresenter profile) {
    this.profile = profile;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int id) {
    // Each case reads the profile at click time, so clicks do nothing until a profile is set; play
    // and shuffle also skip a null action.
    switch (id) {
      case 1: {
        PageHeaderItemPresenter profile = this.profile;
        if (profile != null) {
          // The favourite action is invoked with no null check, so the presenter has to return
          // one.
          profile.getFavouriteClickedAction().invoke();
        }
        break;
      }
      case 2: {
        PageHeaderItemPresenter profile1 = this.profile;
        if (profile1 != null) {
          kotlin.jvm.functions.Function0<kotlin.Unit> playAction = profile1.getPlayAction();
          if (playAction != null) {
            playAction.invoke();
          }
        }
        break;
      }
      case 3: {
        PageHeaderItemPresenter profile2 = this.profile;
        if (profile2 != null) {
          kotlin.jvm.functions.Function0<kotlin.Unit> shuffleAction = profile2.getShuffleAction();
          if (shuffleAction != null) {
            shuffleAction.invoke();
          }
        }
        break;
      }
    }
  }

  /**
   * The context-menu action for the icon; it forwards to the context-menu action of the presenter
   * stored by the last bind.
   */
  public static final class PlayerControlsActionCallback implements pi.a_2 {
    public PageHeaderItemPresenter profile;

    @Override
    public final Object invoke() {
      // profile is assigned before the callback reaches the icon, so it is set whenever a bind has
      // attached the callback.
      profile.getContextMenuClickedAction().invoke();
      return null;
    }
  }
}
