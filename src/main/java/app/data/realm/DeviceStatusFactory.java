/*
 * Supplies a fresh, empty DsDeviceStatus on every invoke; its type fits the notFound fallback of
 * DeviceStatusLookupCallable. The shared instance holds no state, and the zero passed to Lambda is
 * its arity.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DeviceStatusFactory extends Lambda<DsDeviceStatus> implements Function0<DsDeviceStatus> {

  @NotNull
  public static final DeviceStatusFactory instance = new DeviceStatusFactory();

  public DeviceStatusFactory() {
    super(0);
  }

  @NonNull
  @Override
  public final DsDeviceStatus invoke() {
    return new DsDeviceStatus();
  }
}
