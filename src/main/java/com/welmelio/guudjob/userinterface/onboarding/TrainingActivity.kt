package com.welmelio.guudjob.userinterface.onboarding

import androidx.appcompat.app.AppCompatActivity

/**
 * A training for the user.
 */
class TrainingActivity : AppCompatActivity()
