/*
 * start packs the URL into an intent extra, and onCreate reads it back. onCreate builds a
 * VideoView in code as the whole content, gives it playback controls and starts playing at once.
 */
package com.welmelio.guudjob.userinterface.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a video URL on the whole screen.
 */
class FullScreenVideoActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "video_url"

        fun start(context: Context, url: String?) {
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        // A missing extra is replaced by an empty string, so Uri.parse is never handed null.
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(EXTRA_URL) ?: ""))
        videoView.start()
    }
}
