package app.di;

/**
 * Holds the component whose inner services the XServiceProvider classes of this package create
 * (component.new X()). Nothing else in the program uses these services; they carry no state.
 */
public final class AppGraph {

    public static final class AppComponent {

        public final class ConfigService {
        }

        public final class DeviceService {
        }

        public final class EventService {
        }

        public final class GroupService {
        }

        public final class NotificationService {
        }

        public final class SceneService {
        }

        public final class SessionService {
        }

        public final class SettingsService {
        }

        public final class StatusService {
        }

        public final class TriggerService {
        }

        public final class ZoneService {
        }
    }
}
