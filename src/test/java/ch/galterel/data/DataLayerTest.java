/*
 * Checks the repositories behind every screen against a local HomeServer that each test starts in
 * connect and stops in shutdown. Tests reach the services through the fields of an activity-scoped
 * RoomsViewModel and read each reactive call through success or first. These helpers subscribe,
 * skip Loading answers and run the main looper until an answer arrives or ten seconds pass. The
 * cases cover reading apartment data, status cleanup, scenario invocation, device patches with
 * their error cases, access-token refresh against a cloud-style server, and the map JSON adapter.
 */
package ch.galterel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import app.account.data.AccountTokenRepository;
import app.repository.DssConnectionState;
import app.repository.Resource;
import app.repository.SessionTokens;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;
import ch.galterel.androidenduser.feature.main.settings.SettingsFragment;
import ch.galterel.androidenduser.model.api.ResponseTokenV2;
import ch.galterel.androidenduser.model.api.StatePatch;
import ch.galterel.androidenduser.model.api.adapters.HashMapAdapter;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.Token;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.HomeServer;

/** The repositories that every screen reads through, against the stand-in home server. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Device id used both inside the patch path and as the device argument, so the two always name
     * the same device.
     */
    private static final String CEILING_LIGHT = "303505d7f8000000000000000000000100";

    private HomeServer server;
    private RoomsViewModel repositories;
    private MainActivity main;

    @Before
    public void connect() throws Exception {
        server = Home.server();
        main = Home.connect(server);
        // The view model is scoped to the activity but built with the SettingsFragment's factory;
        // the tests only use the services it carries.
        repositories = new ViewModelProvider(main, Home.fragment(main.getSupportFragmentManager(), SettingsFragment.class)
                .getViewModelFactory()).get(RoomsViewModel.class);
    }

    @After
    public void shutdown() throws Exception {
        // Stops whatever server the field holds when the test ends, which is the replacement
        // server in the token test.
        server.shutdown();
    }

    @Test
    public void readsTheApartmentItsZonesScenariosAndStatus() {
        String id = SessionTokens.apartmentId;
        DsApartment apartment = success(repositories.apartmentService.getApartment(id));
        assertEquals(id, apartment.getId());
        List<String> zones = new ArrayList<>();
        for (DsZone zone : success(repositories.zoneService.getZones(id))) {
            zones.add(zone.getName());
        }
        assertTrue(zones.toString(), zones.containsAll(java.util.Arrays.asList("Living room", "Kitchen", "Bedroom", "Bathroom")));
        List<String> scenarios = new ArrayList<>();
        for (DsScenario scenario : success(repositories.scenarioService.getApartmentScenarios(id))) {
            scenarios.add(scenario.getName());
        }
        assertTrue(scenarios.toString(), scenarios.contains("Reading"));
        assertTrue(success(repositories.statusService.getApartmentStatus(id)) != null);
    }

    @Test
    public void cleaningUpKeepsTheApartmentStatusThatIsToBeKept() {
        String id = SessionTokens.apartmentId;
        DsApartmentStatus status = success(repositories.statusService.getApartmentStatus(id));
        // cleanUp given a list holding the current status answers FALSE, and cleanUpInvalid given
        // an empty list still yields a list whose first status carries the apartment id.
        assertEquals(Boolean.FALSE, success(repositories.statusService.statusDataSource.cleanUp(Collections.singletonList(status), id)));
        assertEquals(id, success(repositories.statusService.statusDataSource.cleanUpInvalid(Collections.<DsApartmentStatus>emptyList(), id)).get(0).getId());
    }

    @Test
    public void invokingAScenarioChangesTheZoneOnTheServer() throws Exception {
        DsScenario reading = null;
        // If several scenarios are named Reading, the last one in the list is the one invoked.
        for (DsScenario scenario : success(repositories.scenarioService.getApartmentScenarios(SessionTokens.apartmentId))) {
            if ("Reading".equals(scenario.getName())) {
                reading = scenario;
            }
        }
        assertEquals(Boolean.TRUE, success(repositories.scenarioService.invokeScenario(reading)));
        // The effect is read from the server, not from the app, so the check only passes if the
        // invoke request reached it.
        assertTrue(server.get("api/v1/apartments/" + HomeServer.APARTMENT_ID + "/status").contains("preset2"));
    }

    @Test
    public void aStatusPatchMovesTheOutputAndAnUnknownDeviceOrAnUnreachableServerIsAnError() throws Exception {
        String path = "/functionBlocks/" + CEILING_LIGHT + "/outputs/lightBrightness/value";
        // A single replace operation whose path ends in the output's value, setting brightness to
        // 75.0.
        List<StatePatch<Double>> patch = Collections.singletonList(new StatePatch<>("replace", path, 75.0));
        assertEquals(Boolean.TRUE, success(repositories.statusService.updateDeviceState(SessionTokens.apartmentId, CEILING_LIGHT, patch)));
        assertTrue(server.get("api/v1/apartments/" + HomeServer.APARTMENT_ID + "/status?include=dsDevices")
                .contains("{\"id\":\"lightBrightness\",\"value\":75.0"));

        // An unknown device id must come back as Resource.Error rather than as an exception.
        Resource<Boolean> unknown = first(repositories.statusService.updateDeviceState(SessionTokens.apartmentId, "nodevice", patch));
        assertTrue(String.valueOf(unknown), unknown instanceof Resource.Error);

        // With the server stopped, the same valid patch must also end as an error, whether the
        // stream emits Resource.Error or fails and first wraps the failure.
        server.shutdown();
        Resource<Boolean> unreachable = first(repositories.statusService.updateDeviceState(SessionTokens.apartmentId, CEILING_LIGHT, patch));
        assertTrue(String.valueOf(unreachable), unreachable instanceof Resource.Error);
    }

    @Test
    public void aCloudCallWithAnExpiredAccessTokenIsRefreshedAndRepeated() throws Exception {
        // A signed-in cloud account, reached through the app's cloud URL setting.
        server.shutdown();
        // Replaces the connected server with one on fixed ports, so the cloud address below can
        // name port 8080.
        server = new HomeServer("secret").start(8080, 8090);
        DssConnectionState.cloudConfig = "127.0.0.1:8080";
        // With the local address cleared, the test expects requests to reach this server through
        // the cloud setting.
        DssConnectionState.localAddress = null;
        SettingsFragment settings = Home.fragment(main.getSupportFragmentManager(), SettingsFragment.class);
        AccountTokenRepository accounts = settings.getAccountService();
        Map<String, Object> grant = server.signIn("demo");
        Token token = Token.fromApi(new ResponseTokenV2(null, (String) grant.get("access_token"), (String) grant.get("refresh_token"),
                (String) grant.get("refresh_token_expires_in"), (String) grant.get("refresh_token_issued_at")), accounts.encryptor);
        // The token is saved under its username before it becomes current, so getToken can find
        // and compare it at the end.
        accounts.saveToken(token);
        accounts.updateAccountId(token.getUsername());
        accounts.fillCurrentTokenHolder(token);
        // Kept to show that the refresh really swapped the token.
        String expired = SessionTokens.accessToken;

        // From here the server refuses the saved access token, so the next call only succeeds if
        // the app refreshes and repeats it.
        server.expireAccessTokens();
        assertEquals(HomeServer.APARTMENT_ID, success(repositories.apartmentService.getApartment(HomeServer.APARTMENT_ID)).getId());
        assertTrue(!SessionTokens.accessToken.isEmpty() && !SessionTokens.accessToken.equals(expired));
        // The refreshed token must be stored for the account as well as held in SessionTokens.
        assertEquals(SessionTokens.accessToken, accounts.getToken(token.getUsername()).getAccessToken());
    }

    /** A map of strings is written as a JSON object. */
    @Test
    public void aStringMapIsWrittenAsAJsonObject() {
        // HashMapAdapter is registered for Map<String, String>; the assertion fixes its output as
        // a plain JSON object.
        JsonAdapter<Map<String, String>> adapter = new Moshi.Builder().add(new HashMapAdapter()).build()
                .adapter(Types.newParameterizedType(Map.class, String.class, String.class));
        assertEquals("{\"ready_option\":\"Ready\"}", adapter.toJson(Collections.singletonMap("ready_option", "Ready")));
    }

    /**
     * Fails the test unless the first non-Loading answer is a Success, then returns its data.
     */
    private static <T> T success(Observable<Resource<T>> observable) {
        Resource<T> resource = first(observable);
        assertTrue(String.valueOf(resource), resource instanceof Resource.Success);
        return ((Resource.Success<T>) resource).data;
    }

    /** The first answer that is not Loading, while the main looper runs. */
    private static <T> Resource<T> first(Observable<Resource<T>> observable) {
        List<Resource<T>> answers = new ArrayList<>();
        io.reactivex.disposables.Disposable subscription = observable.filter(r -> !(r instanceof Resource.Loading))
                .subscribe(answers::add, error -> answers.add(new Resource.Error<>(error)));
        // Wall-clock limit of ten seconds, polled in 100 ms looper steps.
        long end = System.currentTimeMillis() + 10000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            Screen.settle(100);
        }
        // Later emissions are dropped; only the first answer counts.
        subscription.dispose();
        assertTrue("no answer", !answers.isEmpty());
        return answers.get(0);
    }
}
