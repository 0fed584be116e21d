/*
 * Immutable value pairing bottom-bar text with a flag for showing the price; equality and hashing
 * use both fields.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarState {
    public final String content;
    public final boolean showPrice;

    public final String getContent() {
        return this.content;
    }

    public final boolean getShowPrice() {
        return this.showPrice;
    }

    public BottomBarState(String content, boolean showPrice) {
        // Throws if content is null, so instances built here never reach the null branch in
        // hashCode.
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.content = content;
        this.showPrice = showPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BottomBarState) {
                BottomBarState state = (BottomBarState) other;
                if (Intrinsics.areEqual(this.content, state.content) && this.showPrice == state.showPrice) {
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
        String text = this.content;
        // The content hash is multiplied by 31, then 1 is added when showPrice is set. Content
        // hashing to 10 gives 310, or 311 with the price shown.
        int hash = (text != null ? text.hashCode() : 0) * 31;
        return hash + (this.showPrice ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BottomBar(content=" + this.content + ", showPrice=" + this.showPrice + ")";
    }
}
