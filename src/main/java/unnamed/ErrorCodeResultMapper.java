/*
 * Error-mapping functions that turn a Throwable into a result through BaseRepository.mapError,
 * giving it a table from status codes to Failure factories. Every kind puts the same defaults for
 * 504, 401, 403, 404 and 500, then overrides one entry. Kinds 0 and 2 send 404 to
 * DssNotFoundErrorMapper, and kind 1 sends 401 to DssWrongPasswordMapper. A fresh LinkedHashMap is
 * built on each call, so no table is shared between calls.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.data.DssNotFoundErrorMapper;
import app.account.data.DssWrongPasswordMapper;
import app.account.data.BaseRepository;
import app.account.data.InternalServerErrorBarMapper;
import app.account.data.TimeoutErrorMapper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorCodeResultMapper extends Lambda implements Function1 {
    public final int kind;
    /**
     * The repository whose mapError does the lookup; it must be a BaseRepository, or the cast
     * fails on the first call.
     */
    public final Object owner;

    public ErrorCodeResultMapper(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable t = (Throwable) obj;
                // A null throwable is rejected here, before any table is built.
                Intrinsics.checkNotNullParameter(t, "t");
                BaseRepository mapper = (BaseRepository) this.owner;
                // A LinkedHashMap keeps insertion order. A repeated put replaces the value but
                // keeps the key's first position, so 404 stays fourth of the five keys when
                // iterated.
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorBarMapper.INSTANCE);
                // replaces the default handler for this status code
                map.put(404, DssNotFoundErrorMapper.INSTANCE);
                // The finished table has five keys, with 404 bound to DssNotFoundErrorMapper;
                // AuthErrorMapper.RESOURCE_NOT_FOUND is no longer in it.
                return mapper.mapError(t, map);
            }
            case 1: {
                Throwable t = (Throwable) obj;
                Intrinsics.checkNotNullParameter(t, "t");
                BaseRepository mapper = (BaseRepository) this.owner;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorBarMapper.INSTANCE);
                // replaces the default handler for this status code
                map.put(401, DssWrongPasswordMapper.INSTANCE);
                // After the override, 401 maps to DssWrongPasswordMapper and
                // AuthErrorMapper.AUTHENTICATION is no longer in the table, while 404 keeps its
                // default.
                return mapper.mapError(t, map);
            }
            // Kind 2 matches kind 0.
            case 2: {
                Throwable t = (Throwable) obj;
                Intrinsics.checkNotNullParameter(t, "t");
                BaseRepository mapper = (BaseRepository) this.owner;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorBarMapper.INSTANCE);
                // replaces the default handler for this status code
                map.put(404, DssNotFoundErrorMapper.INSTANCE);
                return mapper.mapError(t, map);
            }
            default:
                throw null;
        }
    }
}
