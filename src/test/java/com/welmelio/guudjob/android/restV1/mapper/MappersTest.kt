/*
 * Checks the mappers from server entities to app models on small fixed inputs. ack builds an
 * acknowledgement configuration with each part replaceable, so one test can drop parts one at a
 * time and compare the messages of the exceptions.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.*
import com.welmelio.guudjob.android.restV1.entity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MappersTest {

    private val profile = ProfileEntity("p1", "Ana", "https://a/p1.png")
    private val medal = AvatarEntity("s.png", "m.png", "b.png")
    private val reasons = listOf(ReasonEntity("r1", "Teamwork"))
    private val company = CompanyEntity("c1", "Acme", AvatarEntity("cs.png", null, null))

    private fun ack(profile: ProfileEntity? = this.profile, company: CompanyEntity? = null,
                    medal: AvatarEntity? = this.medal, reasons: List<ReasonEntity>? = this.reasons) =
        AcknowledgementConfigurationMapper().transform(AcknowledgementConfigurationEntity(profile, company, medal, reasons, null))

    @Test
    fun acknowledgementConfigurationMapsWithAndWithoutCompany() {
        // Only the medal's first image, s.png, is kept, and with no company the field stays null.
        val expected = CreateAcknowledgementConfiguration(Profile("p1", "Ana", "https://a/p1.png"), null, "s.png",
            listOf(AcknowledgementReason("r1", "Teamwork")), null)
        assertEquals(expected, ack())
        assertEquals(expected.copy(company = Company("c1", "Acme", Avatar("cs.png", null, null))), ack(company = company))
    }

    @Test
    fun acknowledgementConfigurationThrowsOnEachMissingPart() {
        assertEquals("missing profile", assertThrows(Exception::class.java) { ack(profile = null) }.message)
        assertEquals("missing medal", assertThrows(Exception::class.java) { ack(medal = null) }.message)
        // A medal whose first image is null counts as missing, the same as no medal at all.
        assertEquals("missing medal", assertThrows(Exception::class.java) { ack(medal = AvatarEntity(null, "m", "b")) }.message)
        assertEquals("missing reasons", assertThrows(Exception::class.java) { ack(reasons = null) }.message)
    }

    @Test
    fun homeConfigurationMapsMissingFlagsToFalse() {
        val home = HomeConfigurationMapper().transform(HomeConfigurationEntity(null, true, null, company, null))
        // Null flags become false, and the first field takes the company's id c1. With no company
        // it is null, while the last value passes through.
        assertEquals(HomeConfiguration("c1", Company("c1", "Acme", Avatar("cs.png", null, null)), true, false, false, null), home)
        assertEquals(HomeConfiguration(null, null, false, false, false, "feed"),
            HomeConfigurationMapper().transform(HomeConfigurationEntity(null, null, null, null, "feed")))
    }

    @Test
    fun fromIntListDropsUnknownCodes() {
        // Codes 1 and 7 map in order, and 9, which matches no action, is dropped rather than
        // failing.
        assertEquals(listOf(AvailableAction.RATE, AvailableAction.PERFORMANCE_SURVEY), AvailableAction.fromIntList(listOf(1, 7, 9)))
    }
}
