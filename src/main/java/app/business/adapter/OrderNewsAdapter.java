/*
 * Shows order news items as cards. Each card has a title, a summary, a date and a banner image. A
 * sticky-top marker shows only when isTop() is true. The close button is always hidden, and the
 * banner shows only when a cover picture URL is present. The banner is then loaded centre-cropped
 * through ImageLoader.
 */
package app.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.device.info.CommonExtKt;
import app.ui.bank.ImageLoader;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.driver.EventMessage;
import com.torsavio.module.uicomponent.custom.TrapeziumView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OrderNewsAdapter extends LoadMoreAdapter<EventMessage, BaseViewHolder> {
    public OrderNewsAdapter() {
        super(R.layout.item_order_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventMessage data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");
        View itemView = helper.itemView;
        TextView textView = (TextView) itemView.findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(data != null ? data.getTitle() : null);
        }

        TextView contentView = (TextView) itemView.findViewById(R.id.tv_content);
        if (contentView != null) {
            contentView.setText(data != null ? data.getSummary() : null);
        }

        ImageView closeView = (ImageView) itemView.findViewById(R.id.iv_close);
        if (closeView != null) {
            // The close button never shows in this list.
            closeView.setVisibility(View.GONE);
        }

        // Only an explicit true shows the marker. Null and false both hide it.
        Boolean isTop = data != null ? data.isTop() : null;
        TrapeziumView iv_sticky_top;
        if (Intrinsics.areEqual(isTop, true)) {
            iv_sticky_top = (TrapeziumView) itemView.findViewById(R.id.iv_sticky_top);
            Intrinsics.checkNotNullExpressionValue(iv_sticky_top, "iv_sticky_top");
            iv_sticky_top.setVisibility(View.VISIBLE);
        } else {
            iv_sticky_top = (TrapeziumView) itemView.findViewById(R.id.iv_sticky_top);
            Intrinsics.checkNotNullExpressionValue(iv_sticky_top, "iv_sticky_top");
            iv_sticky_top.setVisibility(View.GONE);
        }

        Number sendTime = data != null ? data.getSendTime() : null;
        long value;
        // A null send time leaves tv_date as it was, so a recycled card can keep an earlier date.
        if (data != null && (sendTime != null)) {
            value = sendTime.longValue();
            textView = (TextView) itemView.findViewById(R.id.tv_date);
            if (textView != null) {
                textView.setText(CommonExtKt.formatSmartDate(value));
            }
        }

        CharSequence coverPicture;
        boolean isEmpty;
        // The labelled block sets isEmpty to true for a null or zero-length cover picture, and to
        // false otherwise.
        checkEmpty:
        {
            coverPicture = data != null ? data.getCoverPicture() : null;
            if (coverPicture != null) {
                if (coverPicture.length() != 0) {
                    isEmpty = false;
                    break checkEmpty;
                }
            }

            isEmpty = true;
        }

        if (!isEmpty) {
            ImageView bannerView = (ImageView) itemView.findViewById(R.id.iv_banner);
            Intrinsics.checkNotNullExpressionValue(bannerView, "iv_banner");
            bannerView.setVisibility(View.VISIBLE);
            ImageLoader loader = ImageLoader.INSTANCE;
            ImageView bannerImage = (ImageView) itemView.findViewById(R.id.iv_banner);
            Intrinsics.checkNotNullExpressionValue(bannerImage, "iv_banner");
            // The cover picture is read again for loading. Only a non-empty value reaches this
            // point.
            loader.loadCenterCropImage(bannerImage, data != null ? data.getCoverPicture() : null, null);
        } else {
            ImageView bannerView = (ImageView) itemView.findViewById(R.id.iv_banner);
            Intrinsics.checkNotNullExpressionValue(bannerView, "iv_banner");
            // The banner is hidden instead of left blank, so a card without a picture takes no
            // space for it.
            bannerView.setVisibility(View.GONE);
        }
    }

}
