package com.welmelio.guudjob.android.models

/**
 * nextPage is null on the last page.
 */
data class Pagination(
    val prevPage: Int?,
    val nextPage: Int?,
    val totalCount: Int
)
