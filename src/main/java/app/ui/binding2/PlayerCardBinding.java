/*
 * Binds a PageHeaderItemPresenter, a Boolean flag and an Integer count onto the views held by
 * ProfileHeaderBinding. Each setter stores its value, sets one dirty bit (flag 0x1, count 0x2,
 * profile 0x4) and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views tied to them. Bit 0x8, set by invalidateAll, forces every
 * branch. Clicks on three views reach onClick through ClickHandler objects whose ids pick the
 * presenter's play, shuffle or favourite action, and the context-menu icon gets a reused
 * PlayerCardActionCallback pointing at the current presenter.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.longclick.BindingAdapters;
import callback.ClickHandler;
import com.e247.telmore.R;
import app.pageheader.PageHeaderItemPresenter;
import util.VisibilityUtils;

public final class PlayerCardBinding extends ProfileHeaderBinding implements ClickHandler.ClickCallback {
  /**
   * Maps view ids that carry no binding expression to their slots in the array that mapBindings
   * fills, here slots 11 to 15 out of 16.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutTitles, 11);
    sViewsWithIds.put(R.id.layoutB, 12);
    sViewsWithIds.put(R.id.play_icon, 13);
    sViewsWithIds.put(R.id.shuffle_icon, 14);
    sViewsWithIds.put(R.id.divider, 15);
  }

  /**
   * Created on the first bind that has a non-null profile and reused after that; each later bind
   * only replaces its profile field.
   */
  public PlayerCardActionCallback callback;

  /**
   * Set of pending-change bits; every setter and invalidateAll write it inside synchronized(this),
   * and the constructor's call to invalidateAll replaces this starting value with 0x8.
   */
  public long dirtyFlags = -1L;

  public final ClickHandler onPrevClick;

  public final ClickHandler onNextClick;

  public final ClickHandler onFavouriteClick;

  public PlayerCardBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root view and returns 16 slots, which the private constructor casts to
    // the view types ProfileHeaderBinding takes.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private PlayerCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[5], null,
        (AppCompatImageView) bindings[9], (LinearLayout) bindings[11], (AppCompatImageView) bindings[10],
        (ConstraintLayout) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[8],
        (TextView) bindings[4], (TextView) bindings[3]);
    // Clears the layout tags that mapBindings used to find these views.
    this.avatar.setTag(null);
    this.divider.setTag(null);
    this.caption.setTag(null);
    this.badge.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon.setTag(null);
    this.root.setTag(null);
    this.label.setTag(null);
    this.panel.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // These ids are the case labels in onClick: 1 runs the play action, 2 the shuffle action and 3
    // the favourite action.
    this.onPrevClick = new ClickHandler(this, 2);
    this.onNextClick = new ClickHandler(this, 1);
    this.onFavouriteClick = new ClickHandler(this, 3);
    // Sets bit 0x8, so the first executeBindings runs every branch, including the one-time
    // listener setup.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // The bits are copied and cleared under the lock, so a setter called while views are updating
    // marks a new rebind instead of being lost.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    Boolean flag = this.flag;
    Integer count = this.count;
    PageHeaderItemPresenter profile = this.profile;
    // 0x9 matches the flag bit or the full-invalidation bit. For example, after setFlag alone
    // flags is 0x1, so this is true while the 0xa and 0xc tests are false and those views are left
    // alone.
    boolean flagChanged = (flags & 0x9L) != 0L;
    int buttonsVisibility;
    if (flagChanged) {
      // safeUnbox turns a null flag into false.
      buttonsVisibility = VisibilityUtils.toVisibility(ViewDataBinding.safeUnbox(flag));
    } else {
      buttonsVisibility = 0;
    }
    // 0xa matches the count bit or full invalidation.
    boolean countChanged = (flags & 0xaL) != 0L;
    int cardWidth;
    if (countChanged) {
      // safeUnbox turns a null count into 0, which gives a zero width.
      cardWidth = ViewDataBinding.safeUnbox(count);
    } else {
      cardWidth = 0;
    }
    // 0xc matches the profile bit or full invalidation; after setCount alone (0x2) it is false.
    boolean profileChanged = (flags & 0xcL) != 0L;
    PlayerCardActionCallback contextMenuCallback = null;
    boolean disabledFavourite = false;
    String secondDescription = null;
    String imageUrl = null;
    String subTitle = null;
    float cornerRadius = 0.0F;
    boolean isFavourite = false;
    String title = null;
    String description = null;
    int descriptionVisibility = 0;
    int contextMenuVisibility = 0;
    int secondDescriptionVisibility = 0;
    int favouriteVisibility = 0;
    int subTitleVisibility = 0;
    // With a null profile, every text stays null and every boolean stays false, so the texts are
    // cleared and each visibility is whatever toVisibility returns for false.
    if (profileChanged) {
      boolean hasDescription = false;
      boolean hasContextMenu = false;
      boolean hasSecondDescription = false;
      boolean canFavourite = false;
      boolean hasSubTitle = false;
      if (profile != null) {
        contextMenuCallback = callback;
        // Reusing the callback keeps the same object on the icon across rebinds, and only its
        // profile is refreshed.
        if (contextMenuCallback == null) {
          contextMenuCallback = new PlayerCardActionCallback();
          callback = contextMenuCallback;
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
      BindingAdapters.loadImage(this.avatar, imageUrl);
      ((CardView) this.divider).setRadius(cornerRadius);
      TextViewBindingAdapter.setText(this.caption, description);
      this.caption.setVisibility(descriptionVisibility);
      this.badge.setVisibility(favouriteVisibility);
      BindingAdapters.setFavouriteDisabled(this.badge, disabledFavourite);
      BindingAdapters.setFavourite(this.badge, isFavourite);
      BindingAdapters.setClickAction(this.icon, contextMenuCallback);
      this.icon.setVisibility(contextMenuVisibility);
      TextViewBindingAdapter.setText(this.label, secondDescription);
      this.label.setVisibility(secondDescriptionVisibility);
      TextViewBindingAdapter.setText(this.subtitle, subTitle);
      this.subtitle.setVisibility(subTitleVisibility);
      TextViewBindingAdapter.setText(this.title, title);
    }
    if (countChanged) {
      // the count is used as the card's width
      View cardView = (CardView) this.divider;
      // The layout params are read, changed and set back so that the new width takes effect.
      ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
      layoutParams.width = cardWidth;
      cardView.setLayoutParams(layoutParams);
    }
    // Only full invalidation reaches this block, so the listeners and the initTextView setup are
    // applied once per invalidateAll rather than on every change.
    if ((flags & 0x8L) != 0L) {
      BindingAdapters.initTextView(this.caption);
      this.badge.setOnClickListener(onFavouriteClick);
      this.root.setOnClickListener(onNextClick);
      BindingAdapters.initTextView(this.label);
      this.panel.setOnClickListener(onPrevClick);
      BindingAdapters.initTextView(this.subtitle);
      BindingAdapters.initTextView(this.title);
    }
    if (flagChanged) {
      // Both views show and hide together, driven only by the flag.
      this.root.setVisibility(buttonsVisibility);
      this.panel.setVisibility(buttonsVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true while any bit is set, including the 0x8 that invalidateAll leaves before the
    // first bind.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts the same ids the setters pass to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    boolean variableSet = true;
    if (1 == variableId) {
      setFlag((Boolean) variable);
    } else if (9 == variableId) {
      setCount((Integer) variable);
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
    this.count = count;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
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
    // Each case reads the profile at click time, so a click before any profile is set does
    // nothing; play and shuffle also skip a null action.
    switch (id) {
      case 1: {
        PageHeaderItemPresenter profile2 = this.profile;
        if (profile2 != null) {
          kotlin.jvm.functions.Function0<kotlin.Unit> playAction = profile2.getPlayAction();
          if (playAction != null) {
            playAction.invoke();
          }
        }
        break;
      }
      case 2: {
        PageHeaderItemPresenter profile4 = this.profile;
        if (profile4 != null) {
          kotlin.jvm.functions.Function0<kotlin.Unit> shuffleAction = profile4.getShuffleAction();
          if (shuffleAction != null) {
            shuffleAction.invoke();
          }
        }
        break;
      }
      case 3: {
        PageHeaderItemPresenter profile = this.profile;
        if (profile != null) {
          // The favourite action is invoked with no null check, so whenever a profile is set the
          // presenter has to return one.
          profile.getFavouriteClickedAction().invoke();
        }
        break;
      }
    }
  }

  /**
   * The context-menu action handed to BindingAdapters.setClickAction; it runs the context-menu
   * action of whichever presenter the last bind stored here.
   */
  public static final class PlayerCardActionCallback implements pi.a_2 {
    public PageHeaderItemPresenter profile;

    @Override
    public final Object invoke() {
      // profile is assigned before this callback is passed to the icon, so it is non-null whenever
      // a bind has attached the callback.
      profile.getContextMenuClickedAction().invoke();
      return null;
    }
  }
}
