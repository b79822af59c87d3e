/*
 * Wraps a TrainingMapper as a function from a training network response to a Training.
 */
package com.welmelio.guudjob.data.network

import mappers.TrainingMapper

import com.welmelio.guudjob.android.models.Training
import com.welmelio.guudjob.data.network.response.GetTrainingNetworkResponse

private class TrainingResponseMapper(
    private val mapper: TrainingMapper
) : (GetTrainingNetworkResponse) -> Training {

    /**
     * Delegates entirely to mapper.map and adds no checks of its own.
     */
    override fun invoke(trainingResponse: GetTrainingNetworkResponse): Training {
        return mapper.map(trainingResponse)
    }

}
