/*
 * Holds previous and next page numbers and a total count, each nullable.
 */
package com.welmelio.guudjob.android.restV1.entity

data class PaginationEntity(
    val prevPage: Int?,
    val nextPage: Int?,
    val totalCount: Int?
)
