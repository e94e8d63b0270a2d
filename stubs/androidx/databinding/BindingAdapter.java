// Stand-in for androidx.databinding.BindingAdapter (the databinding runtime is not served): marks the
// static methods that the binding classes call for a layout attribute.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
