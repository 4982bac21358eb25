// Stand-in for the home server (local server, cloud API and SignalR hub) that the app talks to: the dispatcher that
// routes every request by method and path tail to the apartment, the credentials or the hub.
package standin.server;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Routes by method and by the tail of the path, so "v1/apartments/{id}/status", "v2/apartments/{id}/status" and
 * "apartments/{id}/status" reach the same endpoint. "{name}" segments match any segment, even an empty one.
 */
final class Router extends Dispatcher {
    private interface Handler {
        MockResponse handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String pattern, boolean authenticated, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    /** A request with its path parameters and its body read once. */
    private static final class Call {
        final RecordedRequest request;
        final Map<String, String> params;
        final String body;

        Call(RecordedRequest request, Map<String, String> params) {
            this.request = request;
            this.params = params;
            this.body = request.getBody().clone().readUtf8();
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        Map<String, Object> json() {
            Object value = Json.read(body);
            if (!(value instanceof Map)) {
                throw new Apartment.Failure(400, "A JSON object body is expected");
            }
            return Json.asObj(value);
        }

        List<Object> patches() {
            Object value = Json.read(body);
            if (!(value instanceof List)) {
                throw new Apartment.Failure(400, "A JSON array of patches is expected");
            }
            return Json.asList(value);
        }

        Map<String, String> form() throws UnsupportedEncodingException {
            Map<String, String> fields = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] parts = pair.split("=", 2);
                if (!parts[0].isEmpty()) {
                    fields.put(URLDecoder.decode(parts[0], "UTF-8"),
                            parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
                }
            }
            return fields;
        }
    }

    private final HomeServer home;
    private final Apartment apartment;
    private final Hub hub;
    private final List<Route> routes = new ArrayList<>();
    /** Notification receivers: receiver id to registration, and the app key's receiver id. */
    private final Map<String, Map<String, Object>> receivers = new ConcurrentHashMap<>();
    private final Map<String, String> receiverByAppKey = new ConcurrentHashMap<>();

    Router(HomeServer home, Apartment apartment, Hub hub) {
        this.home = home;
        this.apartment = apartment;
        this.hub = hub;

        // local home server: SystemApi
        route("GET", "json/system/version", false, call -> json(200, Json.obj("version", "1.19.4",
                "X-DS-TrackingID", UUID.randomUUID().toString())));
        route("GET", "json/system/login", false, this::login);
        route("POST", "api/v1/apartment/applicationTokens", true, this::createApplicationToken);
        // cloud: TokenApi, TokenCallApi, ApartmentTokenApi
        route("POST", "accessmanagement/token", false, this::token);
        route("POST", "apartments/{id}/applicationTokens", true, this::createApplicationToken);
        // ApartmentApi, DeviceApi
        route("GET", "apartments/{id}", true, call -> json(200, envelope(apartment.apartmentData(includes(call)))));
        route("GET", "apartments/{id}/status", true, call -> json(200, envelope(apartment.status(includes(call)))));
        route("GET", "apartments/{id}/connection", true, call -> json(200, envelope(apartment.connection())));
        route("GET", "apartments/{id}/apiRevision", true, call -> json(200, envelope(Json.obj("id", apartment.id,
                "type", "apiRevision", "attributes", Json.obj("additions", 5, "removals", 0)))));
        route("PATCH", "apartments/{id}/dsDevices/{deviceId}/status", true,
                call -> changed(apartment.patchDevice(call.param("deviceId"), call.patches())));
        // ZoneApi, ZoneStatusApi
        route("GET", "apartments/{id}/zones", true, call -> json(200, envelope(apartment.zones())));
        route("PATCH", "apartments/{id}/zones/{zoneId}", true,
                call -> changed(apartment.patchZone(call.param("zoneId"), call.patches())));
        route("PATCH", "apartments/{id}/zones/{zoneId}/status", true,
                call -> changed(apartment.patchZoneStatus(call.param("zoneId"), call.patches())));
        route("PATCH", "apartments/{id}/applications/{applicationId}", true,
                call -> changed(apartment.patchApplication(call.param("applicationId"), call.patches())));
        // ScenarioApi
        route("GET", "apartments/{id}/scenarios", true, call -> json(200, envelope(apartment.scenarios())));
        route("POST", "apartments/{id}/scenarios", true, call -> saved(null, call));
        route("POST", "apartments/{id}/scenarios/{scenarioId}/persist", true, call -> saved(call.param("scenarioId"), call));
        route("POST", "apartments/{id}/scenarios/{scenarioId}/invoke", true,
                call -> changed(apartment.invokeScenario(call.param("scenarioId"))));
        route("POST", "apartments/{id}/scenarios/invoke", true, call -> changed(apartment.invoke(call.json())));
        route("DELETE", "apartments/{id}/scenarios/{scenarioId}", true,
                call -> changed(apartment.deleteScenario(call.param("scenarioId"))));
        route("PATCH", "apartments/{id}/scenarios/{scenarioId}", true,
                call -> changed(apartment.patchScenario(call.param("scenarioId"), call.patches())));
        // UserDefinedStateApi
        route("GET", "apartments/{id}/userDefinedStates", true,
                call -> json(200, envelope(apartment.userDefinedStates())));
        route("PATCH", "apartments/{id}/userDefinedStates/{stateId}/status", true,
                call -> changed(apartment.patchUserDefinedState(call.param("stateId"), call.patches())));
        // MeasurementApi, MeteringApi
        route("GET", "apartments/{id}/installation/measurements", true,
                call -> json(200, apartment.measurements(call.query("filter"), call.query("apply"))));
        route("GET", "apartments/{id}/installation/meterings/values", true,
                call -> json(200, envelope(apartment.meteringValues())));
        // ArticleApi with its images, LocaleApi
        route("GET", "articles/{language}/{gtin}", false, this::article);
        route("GET", "images/articles/{file}", false, this::articleImage);
        route("GET", "locales/{language}/{model}", false, this::locales);
        // NotificationApi and the hub: negotiation through connectWebsocket, then the hub's negotiate and WebSocket
        route("PUT", "notifications/{apartmentId}/receivers", true, this::registerReceiver);
        route("GET", "notifications/{apartmentId}/receivers", true, call -> json(200, envelope(new ArrayList<>(receivers.values()))));
        route("GET", "notifications/{apartmentId}/receivers/{receiverId}/connectWebsocket", true, this::hubLocation);
        route("OPTIONS", "notifications/{apartmentId}/receivers/{receiverId}/connectWebsocket", true, this::hubLocation);
        route("POST", "notifications/{apartmentId}/receivers/{receiverId}/hub/negotiate", true,
                call -> receiver(call) == null ? error(404, "No receiver " + call.param("receiverId"), call)
                        : hub.negotiate(call.request));
        route("GET", "notifications/{apartmentId}/receivers/{receiverId}/hub", false,
                call -> hub.connect(call.request, false));
        route("POST", "apartment/notifications/negotiate", false, call -> hub.negotiate(call.request));
        route("GET", "apartment/notifications", false, call -> hub.connect(call.request, true));
        // the device web configuration page: baseUrl "…/master#/dsDevices/" + device id, or …/master/dsDevices/{id}
        route("GET", "master", false, call -> devicePage(null));
        route("GET", "master/dsDevices/{deviceId}", false, call -> devicePage(call.param("deviceId")));
        // the longest patterns first, so that literal tails win over shorter ones
        Collections.sort(routes, (a, b) -> b.pattern.length - a.pattern.length);
    }

    private void route(String method, String pattern, boolean authenticated, Handler handler) {
        routes.add(new Route(method, pattern, authenticated, handler));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        MockResponse response = answer(request);
        if (Boolean.getBoolean("homeserver.log")) {
            System.out.println("home server: " + request.getMethod() + " " + request.getPath() + " -> " + response.getStatus());
        }
        return response;
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) {
            return error(400, "Bad request line", null);
        }
        List<String> segments = new ArrayList<>(url.pathSegments());
        if (!segments.isEmpty() && segments.get(segments.size() - 1).isEmpty()) {
            segments.remove(segments.size() - 1);
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.pattern, segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.getMethod())) {
                continue;
            }
            Call call = new Call(request, params);
            String apartmentId = params.containsKey("id") ? params.get("id") : params.get("apartmentId");
            try {
                if (route.authenticated && !home.authorized(request)) {
                    return unauthorized(call);
                }
                if (apartmentId != null && !apartmentId.equals(apartment.id)) {
                    return error(404, "No apartment " + apartmentId, call);
                }
                return route.handler.handle(call);
            } catch (Apartment.Failure failure) {
                return error(failure.status, failure.getMessage(), call);
            } catch (IOException | RuntimeException e) {
                return error(500, String.valueOf(e), call);
            }
        }
        return pathKnown ? error(405, request.getMethod() + " is not allowed here", null)
                : error(404, "No endpoint " + url.encodedPath(), null);
    }

    /** The path parameters when the pattern matches the tail of the path, or null. */
    private static Map<String, String> match(String[] pattern, List<String> segments) {
        int offset = segments.size() - pattern.length;
        if (offset < 0) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String segment = segments.get(offset + i);
            if (pattern[i].startsWith("{")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), segment);
            } else if (!pattern[i].equals(segment)) {
                return null;
            }
        }
        return params;
    }

    // ------------------------------------------------------------------ handlers

    /** GET json/system/login?username=dssadmin&password=...: the session token as a JSON string, also as cookie. */
    private MockResponse login(Call call) {
        if (!home.checkLocalLogin(call.query("username"), call.query("password"))) {
            return unauthorized(call);
        }
        String session = home.openSession();
        return json(200, session).addHeader("Set-Cookie", "token=" + session + "; Path=/; HttpOnly");
    }

    /** POST …/applicationTokens {"data": {"id", "type": "applicationToken", "attributes": {"name"}}}: 201, Location = token. */
    private MockResponse createApplicationToken(Call call) {
        Map<String, Object> data = Json.asObj(call.json().get("data"));
        if (!"applicationToken".equals(data.get("type"))) {
            throw new Apartment.Failure(400, "data.type must be applicationToken");
        }
        String token = home.createApplicationToken(Json.str(Json.asObj(data.get("attributes")), "name"));
        return json(201, Json.obj()).setHeader("Location", token);
    }

    /** POST accessmanagement/token, form grant_type=password (username, password) or refresh_token (refresh_token). */
    private MockResponse token(Call call) throws IOException {
        Map<String, String> form = call.form();
        String grant = form.get("grant_type");
        if ("password".equals(grant)) {
            String username = form.get("username");
            if (username == null || username.isEmpty() || !home.checkPassword(form.get("password"))) {
                return error(400, "invalid_grant: wrong user name or password", call);
            }
            return json(200, home.issueTokens(username, null));
        }
        if ("refresh_token".equals(grant)) {
            String refreshToken = form.get("refresh_token");
            String username = home.refreshTokenUser(refreshToken);
            if (username == null) {
                return error(400, "invalid_grant: unknown refresh token", call);
            }
            return json(200, home.issueTokens(username, refreshToken));
        }
        return error(400, "unsupported_grant_type: " + grant, call);
    }

    /** POST apartments/{id}/scenarios and …/scenarios/{scenarioId}/persist: 201 when created, Location = its id. */
    private MockResponse saved(String scenarioId, Call call) {
        boolean created = scenarioId == null || !apartment.hasScenario(scenarioId);
        String id = apartment.saveApplicationScenario(scenarioId, call.json());
        hub.event(Hub.STRUCTURE_CHANGED);
        return json(created ? 201 : 200, envelope(Json.obj("id", id))).setHeader("Location", id);
    }

    private MockResponse article(Call call) {
        Map<String, Object> article = apartment.productInfo(call.param("gtin"), home.url());
        return article == null ? error(404, "No article " + call.param("gtin"), call) : json(200, envelope(article));
    }

    /** GET images/articles/{gtin}.png[?size=n]: a small generated product picture. */
    private MockResponse articleImage(Call call) throws IOException {
        String file = call.param("file");
        if (!file.endsWith(".png") || apartment.productInfo(file.substring(0, file.length() - 4), "") == null) {
            return error(404, "No image " + file, call);
        }
        int size = 64;
        try {
            size = Math.max(8, Math.min(512, Integer.parseInt(call.query("size"))));
        } catch (NumberFormatException e) {
            // keep the default size
        }
        int hue = file.hashCode();
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = x - size / 2.0;
                double dy = y - size / 2.0;
                boolean inside = dx * dx + dy * dy < size * size / 5.0;
                image.setRGB(x, y, inside ? 0xff000000 | (hue & 0x7f7f7f) + 0x404040 : 0xfff2f2f2);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** GET locales/{language}/{model}: a flat object of translation keys ("message_context") and texts. */
    private MockResponse locales(Call call) {
        Map<String, Object> texts = apartment.locales(call.param("language"), call.param("model"));
        return texts == null ? error(404, "No locales for " + call.param("model"), call) : json(200, texts);
    }

    /** PUT notifications/{apartmentId}/receivers: registers the app key; Location = the receiver id. */
    private MockResponse registerReceiver(Call call) {
        Map<String, Object> registration = call.json();
        String appKey = Json.str(registration, "mobileAppKey");
        if (appKey == null || appKey.isEmpty()) {
            throw new Apartment.Failure(400, "mobileAppKey is missing");
        }
        String receiverId = receiverByAppKey.get(appKey);
        boolean created = receiverId == null;
        if (created) {
            receiverId = UUID.randomUUID().toString();
            receiverByAppKey.put(appKey, receiverId);
        }
        receivers.put(receiverId, registration);
        return json(created ? 201 : 200, Json.obj()).setHeader("Location", receiverId);
    }

    private Map<String, Object> receiver(Call call) {
        return receivers.get(call.param("receiverId"));
    }

    /** GET/OPTIONS …/receivers/{receiverId}/connectWebsocket?appKey=…: a redirect whose Location is the hub. */
    private MockResponse hubLocation(Call call) {
        Map<String, Object> registration = receiver(call);
        if (registration == null || !String.valueOf(registration.get("mobileAppKey")).equals(call.query("appKey"))) {
            return error(404, "No receiver " + call.param("receiverId") + " for this app key", call);
        }
        String hubPath = "notifications/" + apartment.id + "/receivers/" + call.param("receiverId") + "/hub";
        return new MockResponse().setResponseCode(302).setHeader("Location", home.hubUrl() + hubPath);
    }

    private MockResponse devicePage(String deviceId) {
        Map<String, Object> names = apartment.deviceNames();
        if (deviceId != null && !names.containsKey(deviceId)) {
            return new MockResponse().setResponseCode(404).setBody("No device " + deviceId);
        }
        String title = deviceId == null ? "" : escape(String.valueOf(names.get(deviceId)));
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Device configuration</title></head>\n"
                + "<body><h1 id=\"device\">" + title + "</h1><p id=\"apartment\"></p>\n<script>\n"
                + "var names = " + Json.write(names).replace("</", "<\\/") + ";\n"
                + "var match = location.hash.match(/dsDevices\\/([^/?]+)/);\n"
                + "if (match && names[match[1]]) { document.getElementById('device').textContent = names[match[1]]; }\n"
                + "window.addEventListener('message', function (event) {\n"
                + "  var data = event.data || {};\n"
                + "  if (data.method === 'initialize' && data.params) {\n"
                + "    document.getElementById('apartment').textContent = 'Apartment ' + data.params.apartmentId;\n"
                + "  }\n"
                + "});\n"
                + "if (window.androidWebView) { androidWebView.postMessage(JSON.stringify({method: 'loaded'}), '[]'); }\n"
                + "</script></body></html>\n";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ responses

    /** A change's answer, after telling the hub's clients what to reload. */
    private MockResponse changed(int change) {
        if ((change & Apartment.STRUCTURE) != 0) {
            hub.event(Hub.STRUCTURE_CHANGED);
        }
        if ((change & Apartment.STATUS) != 0) {
            hub.event(Hub.STATUS_CHANGED);
            if (apartment.moving()) {
                hub.eventLater(Hub.STATUS_CHANGED, Apartment.MOVE_MILLIS);
            }
        }
        return json(200, Json.obj());
    }

    /** The app reads these bodies through its Enveloped adapter: one object with a single name around the value. */
    private static Map<String, Object> envelope(Object value) {
        return Json.obj("data", value);
    }

    private static Set<String> includes(Call call) {
        String include = call.query("include");
        Set<String> names = new LinkedHashSet<>();
        if (include != null) {
            for (String name : Arrays.asList(include.split(","))) {
                if (!name.trim().isEmpty()) {
                    names.add(name.trim());
                }
            }
        }
        return names;
    }

    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.write(body));
    }

    private MockResponse unauthorized(Call call) {
        MockResponse response = error(401, "Missing or invalid credentials", call);
        for (String challenge : home.challenges()) {
            response.addHeader("WWW-Authenticate", challenge);
        }
        return response;
    }

    /** The app's ResponseErrorWrapper: {"error": {"type", "title", "status", "detail", "instance"}}. */
    private static MockResponse error(int status, String detail, Call call) {
        String instance = call == null || call.request.getRequestUrl() == null ? null
                : call.request.getRequestUrl().encodedPath();
        return json(status, Json.obj("error", Json.obj("type", "about:blank", "title", title(status),
                "status", status, "detail", detail, "instance", instance)));
    }

    private static String title(int status) {
        switch (status) {
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            default:
                return status >= 500 ? "Internal Server Error" : "Error";
        }
    }
}
