// Stand-in for the home server (local server, cloud API and SignalR hub) that the app talks to: the SignalR hub
// (negotiate, WebSocket transport, JSON hub protocol) that pushes the live "event" invocations the app listens for.
package standin.server;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The JSON hub protocol over a WebSocket: the handshake {"protocol":"json","version":1} is answered by {}, every
 * message ends with the record separator 0x1E. The server pings (type 6) every few seconds, answers the client's
 * "subscribe" invocation for metering values, and sends invocations of the target "event" whose one argument is
 * {"type": "apartmentStatusChanged" | "apartmentStructureChanged" | "meteringValues", "requestId": ..., "data": {...}}.
 */
final class Hub {
    static final String STATUS_CHANGED = "apartmentStatusChanged";
    static final String STRUCTURE_CHANGED = "apartmentStructureChanged";
    static final String METERING = "meteringValues";
    private static final char RECORD_SEPARATOR = '\u001e';
    private static final long TICK_SECONDS = 5;

    private final Apartment apartment;
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();
    private final Set<String> connectionTokens = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "home-server-hub");
        thread.setDaemon(true);
        return thread;
    });

    Hub(Apartment apartment) {
        this.apartment = apartment;
        timer.scheduleAtFixedRate(this::tick, TICK_SECONDS, TICK_SECONDS, TimeUnit.SECONDS);
    }

    /** POST {hub}/negotiate[?negotiateVersion=1]: offers the WebSocket transport and a connection token. */
    MockResponse negotiate(RecordedRequest request) {
        String version = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("negotiateVersion");
        boolean versioned = version != null && !version.equals("0");
        String connectionId = UUID.randomUUID().toString();
        String token = versioned ? UUID.randomUUID().toString() : connectionId;
        connectionTokens.add(token);
        Map<String, Object> body = Json.obj("negotiateVersion", versioned ? 1 : 0, "connectionId", connectionId,
                "connectionToken", versioned ? token : null, "availableTransports", Json.list(Json.obj(
                        "transport", "WebSockets", "transferFormats", Json.list("Text", "Binary"))));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.write(body));
    }

    /**
     * GET {hub}?id={connection token}: the WebSocket upgrade. The local hub (open) is reached without
     * negotiation; the cloud hub needs a token from negotiate.
     */
    MockResponse connect(RecordedRequest request, boolean local) {
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().setResponseCode(400).setBody("WebSocket upgrade expected");
        }
        String id = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("id");
        if (!local && (id == null || !connectionTokens.remove(id))) {
            return new MockResponse().setResponseCode(404).setBody("No connection with that ID");
        }
        return new MockResponse().withWebSocketUpgrade(new Connection());
    }

    /** Sends an event of that type to every connected client. */
    void event(String type) {
        broadcast(eventMessage(type, Json.obj("apartmentId", apartment.id)), false);
    }

    /** Sends an event of that type when millis have passed (when a moving shade stops, say). */
    void eventLater(String type, long millis) {
        timer.schedule(() -> event(type), millis, TimeUnit.MILLISECONDS);
    }

    /** Sends the current metering values to every connected client. */
    void pushMetering() {
        broadcast(eventMessage(METERING, apartment.meteringValues()), false);
    }

    void shutdown() {
        timer.shutdownNow();
        for (Connection connection : connections) {
            connection.close(1001, "Server shutting down");
        }
        connections.clear();
    }

    private void tick() {
        try {
            broadcast(Json.write(Json.obj("type", 6)), false);
            broadcast(eventMessage(METERING, apartment.meteringValues()), true);
        } catch (RuntimeException e) {
            // keep the timer running
        }
    }

    private void broadcast(String message, boolean meteringSubscribersOnly) {
        long now = System.currentTimeMillis();
        for (Connection connection : connections) {
            if (connection.ready && (!meteringSubscribersOnly || connection.meteringUntil > now)) {
                connection.send(message);
            }
        }
    }

    private static String eventMessage(String type, Map<String, Object> data) {
        Map<String, Object> event = Json.obj("type", type, "requestId", UUID.randomUUID().toString(), "data", data);
        return Json.write(Json.obj("type", 1, "target", "event", "arguments", Json.list(event)));
    }

    /** One client's WebSocket. */
    private final class Connection extends WebSocketListener {
        private final StringBuilder pending = new StringBuilder();
        private volatile WebSocket socket;
        private volatile boolean ready;
        private volatile long meteringUntil;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (pending) {
                pending.append(text);
                int end;
                while ((end = pending.indexOf(String.valueOf(RECORD_SEPARATOR))) >= 0) {
                    String record = pending.substring(0, end);
                    pending.delete(0, end + 1);
                    handle(record);
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }

        private void handle(String record) {
            Map<String, Object> message;
            try {
                message = Json.asObj(Json.read(record));
            } catch (Apartment.Failure e) {
                close(1003, "Malformed message");
                return;
            }
            if (!ready) {
                // Only the protocol name is checked here and the handshake's version field is
                // ignored, so a request for any version gets the empty {} reply; a SignalR server
                // instead answers a version it does not support with an error record in place of
                // {} and then closes the connection.
                if ("json".equals(message.get("protocol"))) {
                    ready = true;
                    send("{}");
                } else {
                    send(Json.write(Json.obj("error", "Requested protocol '" + message.get("protocol")
                            + "' is not available.")));
                    close(1002, "Unsupported protocol");
                }
                return;
            }
            Object type = message.get("type");
            int messageType = type instanceof Number ? ((Number) type).intValue() : 0;
            if (messageType == 1) {
                invoked(Json.str(message, "target"), Json.asList(message.get("arguments")),
                        Json.str(message, "invocationId"));
            } else if (messageType == 7) {
                close(1000, null);
            }
        }

        /** The client's invocations: only subscribe({"type": "meteringValues", "timeout": seconds}) is known. */
        private void invoked(String target, List<Object> arguments, String invocationId) {
            Map<String, Object> argument = arguments.isEmpty() ? Json.obj() : Json.asObj(arguments.get(0));
            String error = null;
            if ("subscribe".equals(target) && METERING.equals(argument.get("type"))) {
                Object timeout = argument.get("timeout");
                long seconds = timeout instanceof Number ? ((Number) timeout).longValue() : 30;
                meteringUntil = System.currentTimeMillis() + seconds * 1000;
                send(eventMessage(METERING, apartment.meteringValues()));
            } else {
                error = "Unknown hub method '" + target + "'";
            }
            if (invocationId != null) {
                send(Json.write(Json.obj("type", 3, "invocationId", invocationId, "error", error)));
            }
        }

        void send(String message) {
            WebSocket current = socket;
            if (current != null) {
                current.send(message + RECORD_SEPARATOR);
            }
        }

        void close(int code, String reason) {
            connections.remove(this);
            WebSocket current = socket;
            if (current != null) {
                current.close(code, reason);
            }
        }
    }
}
