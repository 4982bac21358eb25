/*
 * Pairs an application scenario with an active flag and gives the pair value semantics. Equality
 * and hash code both combine the scenario and the flag, so two instances match only when both
 * agree.
 */
package app.adhoc.scenario.audio;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data type for scenario and active state.
 */
public final class AudioScenarioType {

  public AudioScenarioType(DsApplicationScenario scenario, boolean active) {
    this.scenario = scenario;
    isActive = active;
  }

  public final DsApplicationScenario scenario;

  /**
   * This field is mutable and also takes part in equals and hashCode. Changing it while the object
   * is in a hash-based collection makes the object unfindable there.
   */
  public boolean isActive;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AudioScenarioType) {
        AudioScenarioType that = (AudioScenarioType) other;
        if (Intrinsics.areEqual(this.scenario, that.scenario) &&
          this.isActive == that.isActive) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    DsApplicationScenario scenario = this.scenario;

    // A null scenario contributes 0, and the flag then adds 0 or 1. For example, a scenario
    // hashing to 5 gives 155 when inactive and 156 when active.
    int result = (scenario != null ? scenario.hashCode() : 0) * 31;

    boolean active = this.isActive;
    byte activeBit = (byte) (active ? 1 : 0);

    return result + activeBit;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AudioScenarioType(scenario=");
    builder.append(this.scenario);
    builder.append(", isActive=");
    builder.append(this.isActive);
    builder.append(")");
    return builder.toString();
  }
}
