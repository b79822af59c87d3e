/*
 * start opens a room's conversation from a fragment, with the room id as the only extra; the
 * companion is named Creator, so Java callers reach it as ChatDetailActivity.Creator.
 */
package com.welmelio.guudjob.userinterface.chat.detail

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A chat room's conversation.
 */
class ChatDetailActivity : AppCompatActivity() {

    companion object Creator {
        const val EXTRA_ROOM_ID = "room_id"

        fun start(fragment: Fragment, roomId: String) {
            val intent = Intent(fragment.context, ChatDetailActivity::class.java)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            fragment.startActivity(intent)
        }
    }
}
