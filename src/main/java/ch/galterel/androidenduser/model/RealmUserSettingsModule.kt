package ch.galterel.androidenduser.model

import ch.galterel.androidenduser.model.user.UsedColor
import ch.galterel.androidenduser.model.user.UserSetting

import io.realm.annotations.RealmModule

/**
 * A [RealmModule] to store the application setting.
 */
@RealmModule(classes = [
    (UserSetting::class),
    (UsedColor::class)
])
/**
 * The settings realm schema is these two classes; changing it needs migration.
 */
class RealmUserSettingsModule
