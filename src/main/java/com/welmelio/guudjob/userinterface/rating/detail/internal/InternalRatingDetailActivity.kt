package com.welmelio.guudjob.userinterface.rating.detail.internal

import androidx.appcompat.app.AppCompatActivity

/**
 * An internal rating (self-evaluation) in detail.
 */
class InternalRatingDetailActivity : AppCompatActivity()
