/*
 * A file attached on the server, with an optional name and URL.
 */
package com.welmelio.guudjob.android.models

data class BackendFile(
    val name: String?,
    val url: String?
)
