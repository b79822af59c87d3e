/*
 * Maps each reason entity in order to an AcknowledgementReason; one null id throws, so no partial
 * list is returned.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.AcknowledgementReason
import com.welmelio.guudjob.android.restV1.entity.ReasonEntity

class ReasonMapper {

    fun transform(entities: List<ReasonEntity>): List<AcknowledgementReason> =
        entities.map { AcknowledgementReason(it.id!!, it.name) }
}
