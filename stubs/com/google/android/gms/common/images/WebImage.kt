// Stand-in for the Cast SDK's WebImage (play-services is not served): an image's address and its size.
package com.google.android.gms.common.images

import android.net.Uri

class WebImage(val url: Uri, val width: Int, val height: Int)
