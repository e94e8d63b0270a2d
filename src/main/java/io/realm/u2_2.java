/*
 * Tags a String value with type STRING, built from a plain String or a NativeRealmAny; b() rewraps
 * the stored c as a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class u2_2 extends k1_2
{
  public u2_2( String value)
  { super( value, n1_2.a_2.STRING); }

  public u2_2( NativeRealmAny value )
  { super( value.asString(), n1_2.a_2.STRING, value); }

  @Override
  public final NativeRealmAny b() {
    return new NativeRealmAny( (String) String.class.cast( this.c ));
  }
}
