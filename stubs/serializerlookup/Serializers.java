// Stand-in for kotlinx-serialization's serializer lookup under the name that the app gave it: hands on to
// the library's serializer for a class in a module.
package serializerlookup;

import java.util.Collections;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class Serializers {
    public static KSerializer<Object> serializerFor(SerializersModule module, KClass<?> type) {
        return SerializersKt.serializer(module, type, Collections.emptyList(), false);
    }
}
