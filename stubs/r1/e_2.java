// Stand-in for compose ui's ComposeUiNode (r1.e_2, its companion a_2) under the names that a shrinker gave
// them: the layout node's constructor (b_4) and setters of its measure policy (f_3), its composition locals
// (e_4: density, layout direction and view configuration, which Compose 1.4 sets one by one) and its key
// hash (i: Compose 1.4's nodes hold none). Hands on to the library's companion (published API).
package r1;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {}

    public static final class a_2 {
        private a_2() {}

        public static final Function0<Object> b_4 = () -> ComposeUiNode.Companion.getConstructor().invoke();

        public static final Function2<Object, MeasurePolicy, Unit> f_3 =
            (node, policy) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, policy);

        public static final Function2<Object, j0.k_2.Locals, Unit> e_4 = (node, locals) -> {
            ComposeUiNode.Companion.getSetDensity().invoke((ComposeUiNode) node, locals.getDensity());
            ComposeUiNode.Companion.getSetLayoutDirection().invoke((ComposeUiNode) node, locals.getLayoutDirection());
            ComposeUiNode.Companion.getSetViewConfiguration().invoke((ComposeUiNode) node, locals.getViewConfiguration());
            return Unit.INSTANCE;
        };

        public static final Function2<Object, Integer, Unit> i = (node, hash) -> Unit.INSTANCE;
    }
}
