/*
 * Models the state of four selection workflows as immutable Parcelable value classes, so that a
 * mode can travel between screens in a Bundle and be rebuilt on the other side. Each class has
 * value equality over all its fields, a matching hashCode, a readable toString, and a CREATOR that
 * reads the fields back in exactly the order writeToParcel wrote them. WorkflowNavigator uses only
 * the concrete class, getApplicationType and getZoneId to choose the next screen. The copy helpers
 * build the next state by taking each field either from the old mode or from the arguments.
 */
package app.createscenario.selection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.Objects;

/**
 * Describes a selection workflow and what has been selected so far.
 * Different workflows can be handled by the same code.
 */
public interface WorkflowMode extends Parcelable {

    /**
     * May return null; the two dashboard modes always return null, and WorkflowNavigator treats
     * null as "no application type chosen yet".
     */
    DsApplicationType getApplicationType();

    /**
     * May return null or an empty string; WorkflowNavigator treats both as "no zone chosen yet" in
     * most branches.
     */
    String getZoneId();

    /**
     * State of the create-scenario workflow: the application type and zone picked so far, plus a
     * flag that is not exposed through WorkflowMode but still takes part in equals, hashCode and
     * the parcel.
     */
    public static final class CreateScenarioMode implements WorkflowMode {
        public final DsApplicationType applicationType;
        public final String zoneId;
        public final boolean fromConfigureButton;

        public CreateScenarioMode(DsApplicationType applicationType, String zoneId, boolean fromConfigureButton) {
            this.applicationType = applicationType;
            this.zoneId = zoneId;
            this.fromConfigureButton = fromConfigureButton;
        }

        /**
         * The class is final, so instanceof only matches this exact class; Objects.equals lets
         * either field be null on either side.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CreateScenarioMode)) return false;
            CreateScenarioMode that = (CreateScenarioMode) other;
            return Objects.equals(applicationType, that.applicationType) && Objects.equals(zoneId, that.zoneId) && fromConfigureButton == that.fromConfigureButton;
        }

        /**
         * The empty state, with no type, no zone and the flag false; WorkflowNavigator passes it
         * to the application type screen to start a fresh workflow.
         */
        public CreateScenarioMode(){
            this(null, null, false);
        }

        /**
         * A set bit in mask keeps the value of mode (1: application type, 2: zone id, 4: from configure button).
         */
        public static CreateScenarioMode copy(CreateScenarioMode mode, DsApplicationType applicationType, String zoneId, boolean fromConfigureButton, int mask) {
            // Example: mask 6 keeps the zone and the flag of mode and takes applicationType from the
            // arguments; mask 0 gives (applicationType, zoneId, fromConfigureButton).
            DsApplicationType newApplicationType = (mask & 1) != 0 ? mode.applicationType : applicationType;
            String newZoneId = (mask & 2) != 0 ? mode.zoneId : zoneId;
            boolean newFromConfigureButton = (mask & 4) != 0 ? mode.fromConfigureButton : fromConfigureButton;
            // mode is only read for set bits, so with mask 0 a null mode is accepted and the
            // result is built entirely from the arguments.
            return new CreateScenarioMode(newApplicationType, newZoneId, newFromConfigureButton);
        }

        @Override
        public DsApplicationType getApplicationType() {
            return applicationType;
        }

        @Override
        public String getZoneId() {
            return zoneId;
        }

        @Override
        public int hashCode() {
            // equals compares the same three fields, so equal modes hash
            // equally. Example: null type, null zone, flag true gives (0 * 31 + 0) * 31 + 1 = 1.
            return (Objects.hashCode(applicationType) * 31 + Objects.hashCode(zoneId)) * 31 + (fromConfigureButton ? 1 : 0);
        }

        @Override
        public String toString() {
            return "CreateScenario(applicationType=" + applicationType + ", zoneId=" + zoneId
                    + ", fromConfigureButton=" + fromConfigureButton + ")";
        }

        /**
         * Returns 0 because the parcel holds only an int flag, strings and ints, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in this order: a presence int for the application type, its enum name if present,
         * the zone id, then the flag as 1 or 0; CREATOR must read in the same order.
         */
        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // A separate 1/0 marker records whether the enum is null, so the reader knows whether
            // a name string follows.
            if (applicationType != null) {
                parcel.writeInt(1);
                parcel.writeString(applicationType.name());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(zoneId);
            // The boolean goes out as an int and is read back as "not 0", so true round-trips as 1
            // and false as 0.
            parcel.writeInt(fromConfigureButton ? 1 : 0);
        }

        public static final Creator<CreateScenarioMode> CREATOR = new Creator<CreateScenarioMode>() {
            @NonNull
            @Override
            public CreateScenarioMode createFromParcel(Parcel in) {
                // valueOf rebuilds the enum from its name and throws IllegalArgumentException if
                // the name matches no constant.
                DsApplicationType applicationType = in.readInt() != 0 ? DsApplicationType.valueOf(in.readString()) : null;
                // Java evaluates arguments left to right, so the zone string is read before the
                // flag int, matching the write order.
                return new CreateScenarioMode(applicationType, in.readString(), in.readInt() != 0);
            }

            @NonNull
            @Override
            public CreateScenarioMode[] newArray(int size) {
                return new CreateScenarioMode[size];
            }
        };
    }

    /**
     * Field order differs from CreateScenarioMode, so the mask bits of copyWithDefaults mean different fields
     * here.
     */
    public static final class ConfigureButtonMode implements WorkflowMode {
        public final String zoneId;
        public final DsApplicationType applicationType;
        public final String selectedSwitchId;

        /**
         * Parameter order is zone, type, switch id, unlike CreateScenarioMode; callers that swap
         * the two strings get no compile error.
         */
        public ConfigureButtonMode(String zoneId, DsApplicationType applicationType, String selectedSwitchId) {
            this.zoneId = zoneId;
            this.applicationType = applicationType;
            this.selectedSwitchId = selectedSwitchId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ConfigureButtonMode)) return false;
            ConfigureButtonMode that = (ConfigureButtonMode) other;
            return Objects.equals(zoneId, that.zoneId) && Objects.equals(applicationType, that.applicationType) && Objects.equals(selectedSwitchId, that.selectedSwitchId);
        }

        /**
         * A set bit in mask keeps the value of mode (1: zone id, 2: application type, 4: selected switch id).
         */
        public static ConfigureButtonMode copyWithDefaults(ConfigureButtonMode mode, String zoneId, DsApplicationType applicationType, String selectedSwitchId, int mask) {
            // Example: mask 2 keeps mode's application type and takes the zone and switch id from
            // the arguments; mask 7 returns a field-for-field copy of mode.
            String newZoneId = (mask & 1) != 0 ? mode.zoneId : zoneId;
            DsApplicationType newApplicationType = (mask & 2) != 0 ? mode.applicationType : applicationType;
            String newSelectedSwitchId = (mask & 4) != 0 ? mode.selectedSwitchId : selectedSwitchId;
            return new ConfigureButtonMode(newZoneId, newApplicationType, newSelectedSwitchId);
        }

        /**
         * Same 31-multiplier scheme as CreateScenarioMode over this class's three fields; three
         * null fields hash to 0.
         */
        @Override
        public int hashCode() {
            return (Objects.hashCode(zoneId) * 31 + Objects.hashCode(applicationType)) * 31 + Objects.hashCode(selectedSwitchId);
        }

        @Override
        public String toString() {
            return "ConfigureButton(zoneId=" + zoneId + ", applicationType=" + applicationType
                    + ", selectedSwitchId=" + selectedSwitchId + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order on the wire is zone id, presence int, type name if present, switch id, which
         * differs from CreateScenarioMode; the CREATOR below mirrors it.
         */
        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(zoneId);
            if (applicationType != null) {
                parcel.writeInt(1);
                parcel.writeString(applicationType.name());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(selectedSwitchId);
        }

        public static final Creator<ConfigureButtonMode> CREATOR = new Creator<ConfigureButtonMode>() {
            @NonNull
            @Override
            public ConfigureButtonMode createFromParcel(Parcel in) {
                // Arguments are evaluated left to right, so the zone string, then the presence int
                // and optional type name, then the switch id are read in write order.
                return new ConfigureButtonMode(in.readString(),
                        in.readInt() != 0 ? DsApplicationType.valueOf(in.readString()) : null,
                        in.readString());
            }

            @NonNull
            @Override
            public ConfigureButtonMode[] newArray(int size) {
                return new ConfigureButtonMode[size];
            }
        };

        // Null value in case only the zone id is available.
        @Override
        public DsApplicationType getApplicationType() {
            return applicationType;
        }

        @Override
        public String getZoneId() {
            return zoneId;
        }
    }

    /**
     * Holds only a zone id; the application type is always null, so the navigator branches on the
     * zone alone.
     */
    public static final class AddScenarioToDashboardMode implements WorkflowMode {
        public final String zoneId;

        public AddScenarioToDashboardMode(String zoneId) {
            this.zoneId = zoneId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AddScenarioToDashboardMode)) return false;
            AddScenarioToDashboardMode that = (AddScenarioToDashboardMode) other;
            return Objects.equals(zoneId, that.zoneId);
        }
        /**
         * Objects.hashCode gives 0 for a null zone, consistent with equals treating two null zones
         * as equal.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(zoneId);
        }

        @Override
        public String toString() {
            return "AddScenarioToDashboard(zoneId=" + zoneId + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeString accepts null, so a null zone id round-trips as null through
         * createFromParcel.
         */
        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(zoneId);
        }

        public static final Creator<AddScenarioToDashboardMode> CREATOR = new Creator<AddScenarioToDashboardMode>() {
            @NonNull
            @Override
            public AddScenarioToDashboardMode createFromParcel(Parcel in) {
                return new AddScenarioToDashboardMode(in.readString());
            }

            @NonNull
            @Override
            public AddScenarioToDashboardMode[] newArray(int size) {
                return new AddScenarioToDashboardMode[size];
            }
        };

        @Override
        public DsApplicationType getApplicationType() {
            return null;
        }

        @Override
        public String getZoneId() {
            return zoneId;
        }
    }

    /**
     * Same shape as AddScenarioToDashboardMode, but equals checks for this exact class, so the two
     * modes are never equal even with the same zone, although their hash codes match.
     */
    public static final class AddDeviceToDashboardMode implements WorkflowMode {
        public final String zoneId;

        public AddDeviceToDashboardMode(String zoneId) {
            this.zoneId = zoneId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AddDeviceToDashboardMode)) return false;
            AddDeviceToDashboardMode that = (AddDeviceToDashboardMode) other;
            return Objects.equals(zoneId, that.zoneId);
        }
        @Override
        public int hashCode() {
            return Objects.hashCode(zoneId);
        }

        @Override
        public String toString() {
            return "AddDeviceToDashboard(zoneId=" + zoneId + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(zoneId);
        }

        public static final Creator<AddDeviceToDashboardMode> CREATOR = new Creator<AddDeviceToDashboardMode>() {
            @NonNull
            @Override
            public AddDeviceToDashboardMode createFromParcel(Parcel in) {
                return new AddDeviceToDashboardMode(in.readString());
            }

            @NonNull
            @Override
            public AddDeviceToDashboardMode[] newArray(int size) {
                return new AddDeviceToDashboardMode[size];
            }
        };

        @Override
        public DsApplicationType getApplicationType() {
            return null;
        }

        @Override
        public String getZoneId() {
            return zoneId;
        }
    }
}
