/*
 * Turns the server's push survey entities into PushSurvey models, keeping input order and
 * converting the company avatar with AvatarMapper.
 */
package mappers

import com.welmelio.guudjob.android.models.PushSurvey
import com.welmelio.guudjob.android.restV1.mapper.AvatarMapper
import com.welmelio.guudjob.data.network.response.GetAvailablePushSurveysNetworkResponse
import java.text.SimpleDateFormat
import java.util.Locale

object PushSurveyMapper {

    /**
     * Surveys missing a required field or with an unreadable start date are left out.
     */
    fun toPushSurveys(response: GetAvailablePushSurveysNetworkResponse): List<PushSurvey> {
        // A new SimpleDateFormat is made on each call, so no instance is shared between threads;
        // XXX accepts offsets such as +02:00 or Z.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
        return response.pushSurveys.orEmpty().mapNotNull { entity ->
            val startDate = entity.startDate?.let { runCatching { format.parse(it) }.getOrNull() }
            if (entity.id == null || entity.name == null || entity.firstBlockId == null || startDate == null ||
                entity.mainCompanyAvatar == null || entity.anonymous == null) {
                null
            } else {
                PushSurvey(entity.id, entity.name, entity.firstBlockId, startDate,
                    AvatarMapper.transform(entity.mainCompanyAvatar), entity.anonymous)
            }
        }
    }
}
