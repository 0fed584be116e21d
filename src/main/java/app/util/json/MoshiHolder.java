/*
 * Builds the app's Moshi with a BigDecimal adapter plus Kotlin reflection, either fresh per call
 * or as one lazily created shared instance.
 */
package app.util.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.torsavio.module.basecommon.utils.json.BigDecimalAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MoshiHolder {

    public final static MoshiHolder instance = new MoshiHolder();

    public final Moshi.Builder newBuilder() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(BigDecimalAdapter.INSTANCE);
        // addLast keeps reflection behind the adapters added with add, so BigDecimalAdapter
        // handles BigDecimal before the reflective factory is asked.
        builder.addLast(new KotlinJsonAdapterFactory());
        return builder;
    }

    public final Moshi buildMoshi() {
        Moshi built = newBuilder().build();
        Intrinsics.checkExpressionValueIsNotNull(built, "builder().build()");
        return built;
    }

    /**
     * One Moshi, built on first use, for the callers that parse often. A Moshi never changes once
     * built and may be shared across threads.
     */
    public final Moshi getMoshi() {
        return Shared.MOSHI;
    }

    private static final class Shared {
        /**
         * The JVM initialises this holder class on the first getMoshi call, which builds MOSHI
         * once and thread-safely.
         */
        static final Moshi MOSHI = instance.buildMoshi();
    }
}
