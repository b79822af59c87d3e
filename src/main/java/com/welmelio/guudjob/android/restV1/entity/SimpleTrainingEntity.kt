/*
 * Pairs a training's title and id, both nullable.
 */
package com.welmelio.guudjob.android.restV1.entity

data class SimpleTrainingEntity(
    val title: String?,
    val id: String?
)
