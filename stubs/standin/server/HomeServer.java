// Stand-in for the home server (local server, cloud API and SignalR hub) that the app talks to: one apartment
// kept in memory and served over HTTPS (self-signed certificate made at start) on 127.0.0.1 (another home on
// another loopback address), with the local login and application tokens, the cloud's access and refresh
// tokens, and a plain-HTTP listener for the hub.
package standin.server;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * {@code new HomeServer(password).start(0)} serves every endpoint of the app's Retrofit interfaces at {@link #url()},
 * whatever prefix segments the app's base URLs add, and the SignalR hub at {@link #hubUrl()}.
 */
public final class HomeServer {
    /** The id of the one apartment. */
    public static final String APARTMENT_ID = Apartment.ID;
    /** The user name of the local login (json/system/login). */
    public static final String LOCAL_USER = "dssadmin";
    static final long ACCESS_TOKEN_SECONDS = 3600;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;
    static final String REALM = "home";

    private final String password;
    private final boolean https;
    private final String host;
    private final String name;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final String nonce;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, String> applicationTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Apartment apartment = Apartment.build();
    private final Hub hub = new Hub(apartment);
    private final MockWebServer server = new MockWebServer();
    private final MockWebServer hubServer = new MockWebServer();
    private JmDNS jmDNS;
    private HandshakeCertificates clientCertificates;

    /** An HTTPS server that accepts this password for the local login and the password grant. */
    public HomeServer(String password) {
        this(password, true);
    }

    /** With https false the main listener serves plain HTTP (the hub listener always does). */
    public HomeServer(String password, boolean https) {
        this(password, https, "127.0.0.1", Apartment.ID, "Home server stand-in");
    }

    /**
     * Another home: its own apartment id, announced as name, on another loopback address host (e.g. 127.0.0.2),
     * since the app reaches a found home server at port 8080 of its address.
     */
    public HomeServer(String password, String host, String apartmentId, String name) {
        this(password, true, host, apartmentId, name);
    }

    private HomeServer(String password, boolean https, String host, String apartmentId, String name) {
        this.password = password;
        this.https = https;
        this.host = host;
        this.name = name;
        apartment.id = apartmentId;
        random.nextBytes(signingKey);
        nonce = randomToken(16);
        Router router = new Router(this, apartment, hub);
        server.setDispatcher(router);
        hubServer.setDispatcher(router);
    }

    /** Starts on its address (127.0.0.1) at this port (0 = any free port), the hub listener on any free port. */
    public HomeServer start(int port) throws IOException {
        return start(port, 0);
    }

    /** Starts on its address (127.0.0.1): the main listener at port, the plain-HTTP hub listener at hubPort (0 = any free port). */
    public HomeServer start(int port, int hubPort) throws IOException {
        InetAddress loopback = InetAddress.getByName(host);
        if (https) {
            HeldCertificate certificate = new HeldCertificate.Builder()
                    .commonName(name)
                    .addSubjectAlternativeName(host)
                    .addSubjectAlternativeName("localhost")
                    .duration(365, TimeUnit.DAYS)
                    .build();
            HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                    .heldCertificate(certificate)
                    .build();
            server.useHttps(certificates.sslSocketFactory(), false);
            clientCertificates = new HandshakeCertificates.Builder()
                    .addTrustedCertificate(certificate.certificate())
                    .build();
        }
        server.start(loopback, port);
        hubServer.start(loopback, hubPort);
        return this;
    }

    /** The main listener, e.g. https://127.0.0.1:8080/ */
    public String url() {
        return (https ? "https" : "http") + "://" + host + ":" + server.getPort() + "/";
    }

    /** The plain-HTTP listener that the hub's WebSocket is reached through, e.g. http://127.0.0.1:8090/ */
    public String hubUrl() {
        return "http://" + host + ":" + hubServer.getPort() + "/";
    }

    public int port() {
        return server.getPort();
    }

    public String password() {
        return password;
    }

    public String apartmentId() {
        return apartment.id;
    }

    /** The password grant's answer for this user (access_token, refresh_token, ...), as a cloud sign-in gives it. */
    public Map<String, Object> signIn(String username) {
        return issueTokens(username, null);
    }

    /** The body of an authorized GET of path (relative to url(), e.g. "api/v1/apartments/ID/status"), as JSON text. */
    public String get(String path) throws IOException {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (https) {
            client.sslSocketFactory(clientCertificates.sslSocketFactory(), clientCertificates.trustManager());
        }
        Request request = new Request.Builder().url(url() + path)
                .header("Authorization", "Bearer " + createApplicationToken("reader")).build();
        try (Response response = client.build().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Invalidates every access token issued so far: the next call with one gets 401; refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Pushes the current metering values to every client connected to the hub. */
    public void pushMetering() {
        hub.pushMetering();
    }

    /** Tells the hub's clients that the apartment status changed. */
    public void pushStatusChanged() {
        hub.event(Hub.STATUS_CHANGED);
    }

    /** Tells the hub's clients that the apartment structure changed. */
    public void pushStructureChanged() {
        hub.event(Hub.STRUCTURE_CHANGED);
    }

    /** Whether the home server is connected to the cloud: the cloud's apartments/{id}/connection reports it. */
    public void setConnected(boolean connected) {
        apartment.setConnected(connected);
    }

    /** Announces the main listener by mDNS on its address as "_dssweb._tcp.local.", with the apartment id as property. */
    public HomeServer advertise() throws IOException {
        jmDNS = JmDNS.create(InetAddress.getByName(host), "homeserver");
        Map<String, String> properties = new HashMap<>();
        properties.put("apartment", apartment.id);
        jmDNS.registerService(ServiceInfo.create("_dssweb._tcp.local.", name, server.getPort(), 0, 0, properties));
        return this;
    }

    public void shutdown() throws IOException {
        if (jmDNS != null) {
            jmDNS.unregisterAllServices();
            jmDNS.close();
            jmDNS = null;
        }
        hub.shutdown();
        try {
            server.shutdown();
        } finally {
            hubServer.shutdown();
        }
    }

    /** Starts the server: arguments [password [port [hubPort]]], by default "secret", 8080 and 8090. */
    public static void main(String[] args) throws Exception {
        String password = args.length > 0 ? args[0] : "secret";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        int hubPort = args.length > 2 ? Integer.parseInt(args[2]) : 8090;
        HomeServer homeServer = new HomeServer(password).start(port, hubPort).advertise();
        System.out.println(homeServer.url());
        System.out.println("hub " + homeServer.hubUrl() + ", apartment " + APARTMENT_ID + ", password " + password);
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ credentials, used by the router

    boolean checkLocalLogin(String user, String givenPassword) {
        return LOCAL_USER.equals(user) && password.equals(givenPassword);
    }

    boolean checkPassword(String givenPassword) {
        return password.equals(givenPassword);
    }

    String openSession() {
        String session = randomToken(20);
        sessions.add(session);
        return session;
    }

    String createApplicationToken(String name) {
        String token = randomToken(32);
        applicationTokens.put(token, name == null ? "" : name);
        return token;
    }

    /** The password or refresh_token grant's answer, in the shape of the app's ResponseTokenV2. */
    Map<String, Object> issueTokens(String username, String refreshToken) {
        long now = System.currentTimeMillis();
        long expiresAt = now + ACCESS_TOKEN_SECONDS * 1000;
        String accessToken = jwt(username, now, expiresAt);
        accessTokens.put(accessToken, expiresAt);
        if (refreshToken == null) {
            refreshToken = randomToken(32);
            refreshTokens.put(refreshToken, username);
        }
        return Json.obj("X-DS-TrackingID", UUID.randomUUID().toString(), "access_token", accessToken,
                "token_type", "Bearer", "expires_in", String.valueOf(ACCESS_TOKEN_SECONDS),
                "refresh_token", refreshToken, "refresh_token_expires_in", String.valueOf(REFRESH_TOKEN_SECONDS),
                "refresh_token_issued_at", String.valueOf(now));
    }

    /** The user a refresh token was issued to, or null. */
    String refreshTokenUser(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.get(refreshToken);
    }

    /**
     * Whether a request carries a credential of this server: an unexpired access token, an application token or a
     * login session as "Authorization: Bearer ...", a "token" cookie or query parameter, or HTTP digest
     * credentials of the local user.
     */
    boolean authorized(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                && validToken(authorization.substring(7).trim())) {
            return true;
        }
        if (authorization != null && authorization.regionMatches(true, 0, "Digest ", 0, 7)
                && validDigest(request.getMethod(), authorization.substring(7))) {
            return true;
        }
        String cookies = request.getHeader("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("token") && validToken(pair[1])) {
                    return true;
                }
            }
        }
        return request.getRequestUrl() != null && validToken(request.getRequestUrl().queryParameter("token"));
    }

    private boolean validToken(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        Long expiresAt = accessTokens.get(token);
        return expiresAt != null && expiresAt > System.currentTimeMillis() || applicationTokens.containsKey(token)
                || sessions.contains(token);
    }

    /** The challenges of a 401: a bearer token, or digest credentials of the local user. */
    String[] challenges() {
        return new String[] {"Bearer realm=\"" + REALM + "\"",
                "Digest realm=\"" + REALM + "\", qop=\"auth\", nonce=\"" + nonce + "\", algorithm=MD5"};
    }

    private boolean validDigest(String method, String header) {
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = Pattern.compile("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|([^,\\s]*))").matcher(header);
        while (matcher.find()) {
            fields.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
        }
        if (!LOCAL_USER.equals(fields.get("username")) || !nonce.equals(fields.get("nonce"))
                || !REALM.equals(fields.get("realm")) || fields.get("response") == null) {
            return false;
        }
        String ha1 = md5(LOCAL_USER + ":" + REALM + ":" + password);
        String ha2 = md5(method + ":" + fields.get("uri"));
        String expected = fields.containsKey("qop")
                ? md5(ha1 + ":" + nonce + ":" + fields.get("nc") + ":" + fields.get("cnonce") + ":" + fields.get("qop")
                        + ":" + ha2)
                : md5(ha1 + ":" + nonce + ":" + ha2);
        return expected.equalsIgnoreCase(fields.get("response"));
    }

    private String jwt(String username, long issuedAt, long expiresAt) {
        Map<String, Object> apartmentClaim = Json.obj("id", apartment.id, "type", "apartment",
                "attributes", Json.obj("name", "Home", "feed", "local"));
        Map<String, Object> claims = Json.obj("sub", username, "iat", issuedAt / 1000, "exp", expiresAt / 1000,
                "jti", randomToken(8), "refreshServer", url(), "attributes", Json.obj("username", username,
                        "firstName", "Demo", "lastName", "User", "salutation", "", "apartments",
                        Json.list(apartmentClaim)));
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String unsigned = encoder.encodeToString(Json.write(Json.obj("alg", "HS256", "typ", "JWT"))
                .getBytes(StandardCharsets.UTF_8)) + "." + encoder.encodeToString(Json.write(claims)
                .getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomToken(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return hex(data);
    }

    private static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
