/*
 * Long-click listener that runs the stored function and returns true, marking the long click as
 * handled.
 */
package app.ui.longclick;

import android.view.View;

import checks.Preconditions;

import kotlin.jvm.functions.Function0;

import callback.LongClickHandler;

public final class LongClickAdapter implements View.OnLongClickListener {
    public final Function0 function;

    /**
     * A LongClickHandler is accepted and stored as a plain Function0.
     */
    public LongClickAdapter(LongClickHandler function) {
        this.function = function;
    }

    @Override
    public boolean onLongClick(View view) {
        Function0 $func = this.function;
        Preconditions.checkNotNullParameter("$func", $func);
        $func.invoke();
        return true;
    }
}
