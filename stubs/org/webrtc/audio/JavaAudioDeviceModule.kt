// Stand-in for the WebRTC library's audio device module: it holds no device.
package org.webrtc.audio

import android.content.Context

class JavaAudioDeviceModule private constructor(val context: Context) {
    var released = false
        private set

    class Builder(private val context: Context) {
        fun createAudioDeviceModule() = JavaAudioDeviceModule(context)
    }

    /**
     * Just sets released; WebRTC's release frees native resources.
     */
    fun release() {
        released = true
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
