/*
 * Type-checks, reads and writes one kind of element in a native OsList, with the kind fixed at
 * construction by d. Each method switches on d, casts the value, and calls the matching typed
 * method on b, the field inherited from l.b_2, cast to OsList.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

/**
 * {@link l.b_2} list operator for Boolean, Decimal128 or String values, chosen by {@link #d}.
 */
public final class i_2 extends l.b_2 {
    public final int d; // 0 = Boolean, 1 = Decimal128, any other value = String

    /**
     * elementType is stored unchecked, so 2 or -1 both select String.
     */
    public i_2(BaseRealm realm, OsList osList, Class<?> clazz, int elementType) {
        super(realm, osList, clazz);
        this.d = elementType;
    }

    @Override
    public final void c(Object value) {
        switch (this.d){
            case 0: ((OsList) b).b((Boolean) value); break;
            case 1: ((OsList) b).d((Decimal128) value); break;
            default: ((OsList) b).l((String) value); break;
        }
    }

    @Override
    public final void e(Object object) {
        switch (this.d){
            case 0:
                if (object != null && !(object instanceof Boolean)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.Boolean", object.getClass().getName()));
                }
                break;
            case 1:
                if (object != null && !(object instanceof Decimal128)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "org.bson.types.Decimal128", object.getClass().getName()));
                }
                break;
            default:
                if (object != null && !(object instanceof String)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.String", object.getClass().getName()));
                }
                break;
        }
    }

    @Override
    public final Object f(int index) {
        switch (this.d){
            case 0: return (Boolean) ((OsList) b).s(index);
            case 1: return (Decimal128) ((OsList) b).s(index);
            default: return (String) ((OsList) b).s(index);
        }
    }

    @Override
    public final void j(int index, Object value) {
        switch (this.d){
            case 0: ((OsList) b).u(index, (Boolean) value); break;
            case 1: ((OsList) b).w(index, (Decimal128) value); break;
            default: ((OsList) b).E(index, (String) value); break;
        }
    }

    @Override
    public final void l(int index, Object value) {
        switch (this.d){
            case 0: ((OsList) b).L(index, (Boolean) value); break;
            case 1: ((OsList) b).N(index, (Decimal128) value); break;
            default: ((OsList) b).V(index, (String) value); break;
        }
    }
}
