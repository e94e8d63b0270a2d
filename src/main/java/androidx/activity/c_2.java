/*
 * Function0 whose invoke makes the stored activity call reportFullyDrawn and then returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final ComponentActivity t;

    public c_2(ComponentActivity activity) {
        this.t = activity;
    }

    @Override
    public Object invoke() {
        int i = ComponentActivity.R;
        this.t.reportFullyDrawn();
        return null;
    }
}
