/*
 * Holds one cancel reason: a code and tag fixed at construction and an enabled flag that stays
 * mutable. Being a Boolean, the flag can be null when the three-argument constructor is given
 * null.
 */
package app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 取消原因
 */
public final class CancelReason {

    public final int code;
    public final String tag;
    public Boolean enabled;

    static {
        new CancelReasonCompanion(null);
    }


    public CancelReason(int code, String tag, Boolean enabled) {
        this.code = code;
        this.tag = tag;
        this.enabled = enabled;
    }

    public /* synthetic */ CancelReason(int code, String tag, Boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument: 1 the code with 0, 2 the tag with null, 4 the
        // flag with FALSE. With mask 5, only the given tag is kept.
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? null : tag, (mask & 4) != 0 ? Boolean.FALSE : enabled);
    }

    public CancelReason() {
        // Mask 7 sets all three bits, so the result is code 0, tag null and Boolean.FALSE, not a
        // null flag, even though null is passed.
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

    public static final class CancelReasonCompanion {
        public CancelReasonCompanion() {
        }

        public /* synthetic */ CancelReasonCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
