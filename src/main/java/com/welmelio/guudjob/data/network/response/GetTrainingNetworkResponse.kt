/*
 * Raw training from the server; TrainingMapper requires the id, while the title may be null.
 */
package com.welmelio.guudjob.data.network.response

data class GetTrainingNetworkResponse(
    val id: String?,
    val title: String?
)
