/*
 * Draw listener that, on every draw, computes a float from the presenter's roundImage setting and
 * the view holder's binding, then passes it to the binding's setAlpha. Because it runs on each
 * draw, the value tracks changes in thumbnail height.
 */
package app.ui.corner;

import android.view.ViewTreeObserver;

import com.e247.telmore.R;

import checks.Preconditions;

public final class CornerRadiusDrawListener implements ViewTreeObserver.OnDrawListener {
    public final SinglePresenter presenter;
    public final LargeSingleAdapter.LargeSingleViewHolder holder;

    public CornerRadiusDrawListener(SinglePresenter presenter, LargeSingleAdapter.LargeSingleViewHolder holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void onDraw() {
        SinglePresenter $presenter = this.presenter;
        Preconditions.checkNotNullParameter("$presenter", $presenter);
        LargeSingleAdapter.LargeSingleViewHolder $vh = this.holder;
        Preconditions.checkNotNullParameter("$vh", $vh);
        float value;
        int height;
        // Round images use half the thumbnail height, others the default corner radius.
        if ($presenter.roundImage) {
            // Integer division truncates before the float conversion. A 101-pixel thumbnail gives
            // 50, not 50.5, and a thumbnail not yet laid out, with height 0, gives 0.
            height = $vh.getBinding().thumbnailView.getHeight() / 2;
            value = (float) height;
        } else {
            // getDimension returns the dimension already scaled to pixels for the current display.
            value = $vh.getBinding().getRoot().getContext().getResources().getDimension(R.dimen.content_corner_radius);
        }
        $vh.getBinding().setAlpha(value);
    }
}
