package model

typealias Profile2 = com.welmelio.guudjob.android.models.Profile
