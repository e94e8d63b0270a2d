// Stand-in for Google Play services' BasePendingResult (not served): the pending result that a Cast
// device's requests give; the stand-in device answers at once.
package com.google.android.gms.common.api.internal

import com.google.android.gms.common.api.PendingResult

open class BasePendingResult<R>(result: R) : PendingResult<R>(result)
