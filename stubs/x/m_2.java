// Stand-in for compose foundation's columnMeasurePolicy (x.m_2.a) under the name that a shrinker gave it;
// hands on to the library's own (a published-API function that Kotlin code outside it may not name).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    private m_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, j0.k_2 composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.c, 0);
    }
}
