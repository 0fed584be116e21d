/*
 * Immutable pair of a page tag and a detail value of any type; equality and hashing use both
 * fields.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class PageResult<T> {
    public final String pageTag;
    public final T detail;

    public final T getDetail() {
        return this.detail;
    }

    public final String getPageTag() {
        return this.pageTag;
    }

    public PageResult(String pageTag, T detail) {
        // The tag must be non-null, while detail may be null, and equals and hashCode both allow
        // for that.
        Intrinsics.checkParameterIsNotNull(pageTag, "pageTag");
        this.pageTag = pageTag;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PageResult) {
                PageResult result = (PageResult) other;
                // Intrinsics.areEqual treats two nulls as equal, so results with the same tag and
                // null details are equal.
                if (Intrinsics.areEqual(this.pageTag, result.pageTag) && Intrinsics.areEqual(this.detail, result.detail)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String tag = this.pageTag;
        int hash = (tag != null ? tag.hashCode() : 0) * 31;
        T value = this.detail;
        // The tag hash is multiplied by 31, then the detail hash is added, or 0 for a null detail.
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Success(pageTag=" + this.pageTag + ", detail=" + this.detail + ")";
    }
}
