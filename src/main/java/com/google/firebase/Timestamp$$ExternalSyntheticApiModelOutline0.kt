/*
 * Builds a SurfaceTexture that is detached from any OpenGL texture, in single-buffer or
 * multi-buffer mode, through one static call.
 */
package com.google.firebase

import android.graphics.SurfaceTexture

object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(singleBufferMode: Boolean): SurfaceTexture {
        return SurfaceTexture(singleBufferMode)
    }
}
