// Stand-in for AppCompat's AppCompatEditText under the name that a shrinker gave it; hands on to the served
// androidx.appcompat.widget.AppCompatEditText.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class l_2 extends AppCompatEditText {
    public l_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
