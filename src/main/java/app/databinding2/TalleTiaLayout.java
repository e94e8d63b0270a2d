package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import recommendation.ui.RecommendationViewModel;

/**
 * Base binding of recommendation_page_fragment: the recommendation's title, the back button and
 * its list, bound to a RecommendationViewModel.
 */
public abstract class TalleTiaLayout extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecommendationViewModel viewModel;

  public TalleTiaLayout(Object _bindingComponent, View _root, TextView title,
      AppCompatImageView actionButton, RecyclerView recyclerView) {
    // Five observed local fields: error state, tracks, title, has tracks and has error.
    super(_bindingComponent, _root, 5);
    this.title = title;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public RecommendationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable RecommendationViewModel viewModel);
}
