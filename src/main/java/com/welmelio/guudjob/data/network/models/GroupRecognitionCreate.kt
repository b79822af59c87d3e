/*
 * Data class holding one recognition's name, reason and comment for several profile ids.
 */
package com.welmelio.guudjob.data.network.models

data class GroupRecognitionCreate(
    val name: String,
    val profileIds: List<String>,
    val recognitionReasonId: String,
    val comment: String
)
