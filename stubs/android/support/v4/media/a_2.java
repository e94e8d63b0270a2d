// Stands in for a string helper that a shrinker left under this name: m appends two strings to the
// builder and returns its text; l joins a text and a value's text. g is a Koin definition's lookup
// (the scope's instance of a class, named after the definition's receiver and parameters).
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    public static String m(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String l(String text, Object value) {
        return text + value;
    }

    public static Object g(String scopeName, xm0.d_2 scope, String parametersName, um0.a_2 parameters, Class<?> type,
                           org.koin.core.qualifier.Qualifier qualifier,
                           kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> lookupParameters) {
        return scope.a(lookupParameters, kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), qualifier);
    }
}
