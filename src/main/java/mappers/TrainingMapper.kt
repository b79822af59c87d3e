/*
 * map copies id and title into a Training; a null id throws NullPointerException through !!.
 */
package mappers

import com.welmelio.guudjob.android.models.Training
import com.welmelio.guudjob.data.network.response.GetTrainingNetworkResponse

class TrainingMapper {

    fun map(response: GetTrainingNetworkResponse): Training = Training(response.id!!, response.title)
}
