/*
 * Identity Kotlin function that returns the ResponseTokenV2 it receives unchanged, letting a token
 * response pass through a mapping step as it is.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseTokenV2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenV2Extractor extends Lambda<ResponseTokenV2>
        implements Function1<ResponseTokenV2, ResponseTokenV2> {
    public static final TokenV2Extractor INSTANCE = new TokenV2Extractor();

    public TokenV2Extractor() {
        super(1);
    }

    @Override
    public ResponseTokenV2 invoke(ResponseTokenV2 token) {
        return token;
    }
}
