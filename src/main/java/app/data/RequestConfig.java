package app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 请求配置
 */
public final class RequestConfig {

    public final int code;
    public final String tag;
    public Boolean enabled;

    static {
        new RequestConfigCompanion(null);
    }


    public RequestConfig(int code, String tag, Boolean enabled) {
        this.code = code;
        this.tag = tag;
        this.enabled = enabled;
    }

    public /* synthetic */ RequestConfig(int code, String tag, Boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? null : tag, (mask & 4) != 0 ? Boolean.FALSE : enabled);
    }

    public RequestConfig() {
        this(0, null, null, 7, null);
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
    }

    public static final class RequestConfigCompanion {
        public RequestConfigCompanion() {
        }

        public /* synthetic */ RequestConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
