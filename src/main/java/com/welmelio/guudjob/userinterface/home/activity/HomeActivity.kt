package com.welmelio.guudjob.userinterface.home.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's home screen.
 */
class HomeActivity : AppCompatActivity()
