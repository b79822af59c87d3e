/*
 * Copies the server's paging fields into Pagination and leaves null page numbers null rather than
 * defaulting them.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.Pagination
import com.welmelio.guudjob.android.restV1.entity.PaginationEntity

class PaginationMapper {

    // A missing nextPage means the last page; a missing total counts as none.
    fun transform(entity: PaginationEntity): Pagination =
        Pagination(entity.prevPage, entity.nextPage, entity.totalCount ?: 0)
}
