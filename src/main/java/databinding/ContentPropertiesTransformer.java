package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import daldenex.RecommendationCategoryViewModel;

/**
 * Base binding of recommendation_category_page_fragment: the category's title, the back icon and
 * its list, bound to a RecommendationCategoryViewModel.
 */
public abstract class ContentPropertiesTransformer extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @Bindable
    protected RecommendationCategoryViewModel mViewModel;

    public ContentPropertiesTransformer(Object _bindingComponent, View _root, TextView title, AppCompatImageView icon, RecyclerView recyclerView) {
        // Five observed local fields: items, title, has items, error and has error.
        super(_bindingComponent, _root, 5);
        this.title = title;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public RecommendationCategoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RecommendationCategoryViewModel viewModel);
}
