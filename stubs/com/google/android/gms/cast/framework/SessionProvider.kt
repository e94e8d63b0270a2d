// Stand-in for the Cast SDK's SessionProvider (play-services-cast-framework is not served): a provider
// of sessions of another kind than Cast's, which an OptionsProvider may add.
package com.google.android.gms.cast.framework

abstract class SessionProvider
