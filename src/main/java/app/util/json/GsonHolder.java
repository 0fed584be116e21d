package app.util.json;

import com.torsavio.module.basecommon.utils.json.BigDecimalAdapter;

import f.i.b.s;

import h.r.c.Intrinsics;

public final class GsonHolder {

    public final static GsonHolder instance = new GsonHolder();

    public final s.a newBuilder() {
        s.a builder = new s.a();
        builder.a(BigDecimalAdapter.INSTANCE);
        return builder;
    }

    public final s buildGson() {
        s built = newBuilder().a();
        Intrinsics.a((Object) built, "builder().build()");
        return built;
    }
}
