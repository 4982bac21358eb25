// Stand-in for the token look-up of com.google.firebase.iid.FirebaseInstanceId: the real one needs an initialised
// FirebaseApp and Google's servers, which neither Robolectric nor the stand-in home server provide. It hands out one
// token per process, at once; the app registers it with the home server like a real one.
package standin.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.InstanceIdResult;

import java.util.UUID;

public final class InstanceIdStandIn {
    private static final InstanceIdStandIn INSTANCE = new InstanceIdStandIn();

    private final String id = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString();

    public static InstanceIdStandIn getInstance() {
        return INSTANCE;
    }

    /** Like FirebaseInstanceId.getInstanceId(): a task already completed with this process's id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
