/*
 * Turns any click on the view into a callback with the fixed position 1; which view was clicked is
 * not passed on.
 */
package app.view;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

	public final ItemSelectedCallback callback;

	public ClickListenerAdapter(final ItemSelectedCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(final View view) {
		callback.onItemSelected(1);
	}

	public interface ItemSelectedCallback {
		void onItemSelected(int position);
	}
}
