package app.scenario

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades

object ScenarioApplier {

  fun getIconResource(scenario: DsApplicationScenario, isActive: Boolean): Int? {
    // A missing application type returns null from the whole function instead of entering the
    // when.
    return when (scenario.applicationType ?: return null) {
      DsApplicationType.LIGHT -> if (isActive) R.drawable.ic_light_active else R.drawable.ic_light_inactive
      DsApplicationType.SHADOW_OUTSIDE -> if (isActive) R.drawable.ic_shades_down_active_toggle else R.drawable.ic_shades_down_inactive_toggle
      DsApplicationType.AUDIO -> if (isActive) R.drawable.ic_music_active else R.drawable.ic_music_inactive
      DsApplicationType.VIDEO -> if (isActive) R.drawable.ic_video_active else R.drawable.ic_video_inactive
      DsApplicationType.AIR -> if (isActive) R.drawable.ic_ventilation else R.drawable.ic_ventilation_off
      DsApplicationType.RECIRCULATION -> if (isActive) R.drawable.ic_recirculation else R.drawable.ic_recirculation_off
      // Awnings share the shades-down icons with SHADOW_OUTSIDE.
      DsApplicationType.AWNINGS -> if (isActive) R.drawable.ic_shades_down_active_toggle else R.drawable.ic_shades_down_inactive_toggle
      else -> null
    }
  }

  fun isMoving(scenario: DsApplicationScenario, zoneStatus: DsZoneStatus?, apartmentStatus: DsApartmentStatus?): Boolean {
    // A zone status takes priority; without one, the statuses of every zone in the apartment are
    // pooled, and with neither the list is empty, so the result is false.
    val applicationStatusList = zoneStatus?.applicationStatus() ?: apartmentStatus?.zoneStatus?.flatMap { it.applicationStatus() } ?: emptyList()

    return when (scenario.applicationType ?: return false) {
      DsApplicationType.SHADOW_OUTSIDE -> {
        // takes the first shades status that reports moving, otherwise the last one
        val shadesStatus = applicationStatusList.filterIsInstance<DsApplicationStatusShades>().let { list ->
          list.find { it.status_2 == DsApplicationStatusShadesModes.MOVING.toApi() } ?: list.lastOrNull()
        }
        // Selection matches status_2 against the API value, but the result compares the status
        // field with the enum; no shades entries gives null and therefore false.
        shadesStatus?.status == DsApplicationStatusShadesModes.MOVING
      }

      DsApplicationType.AWNINGS -> {
        // takes the first awnings status that reports moving, otherwise the last one;
        // the moving check depends on the type of the previously taken status
        val awningsStatus = applicationStatusList.filterIsInstance<DsApplicationStatusAwnings>().let { list ->
          var current = list.firstOrNull()
          for (status in list) {
            val isMovingStatus = when (current) {
              is DsApplicationStatusShades -> (status as DsApplicationStatusShades).status_2 == DsApplicationStatusShadesModes.MOVING.toApi()
              else -> status.status_2 == DsApplicationStatusAwningModes.MOVING.toApi()
            }
            // This is assigned before the break so that the matching entry, not the previous one,
            // is returned.
            current = status
            if (isMovingStatus) break
          }
          current
        }
        awningsStatus?.status == DsApplicationStatusAwningModes.MOVING
      }

      else -> false
    }
  }
}
