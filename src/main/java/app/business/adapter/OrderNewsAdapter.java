package app.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.device.info.CommonExtKt;
import app.ui.bank.ImageLoader;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.driver.EventMessage;
import com.torsavio.module.uicomponent.custom.TrapeziumView;

import h.r.c.Intrinsics;

public final class OrderNewsAdapter extends LoadMoreAdapter<EventMessage, f.e.a.a.a.e_2> {
    public OrderNewsAdapter() {
        super(R.layout.item_order_news);
    }

    @Override
    public void a(f.e.a.a.a.e_2 helper, EventMessage data) {
        Intrinsics.b(helper, "helper");
        Intrinsics.b(data, "data");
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
            // 8 is View.GONE: the close button never shows in this list.
            closeView.setVisibility(8);
        }

        Boolean isTop = data != null ? data.isTop() : null;
        TrapeziumView iv_sticky_top;
        // Only an explicit true shows the sticky marker; null or false hides it.
        if (Intrinsics.a(isTop, true)) {
            iv_sticky_top = (TrapeziumView) itemView.findViewById(R.id.iv_sticky_top);
            Intrinsics.a(iv_sticky_top, "iv_sticky_top");
            iv_sticky_top.setVisibility(View.VISIBLE);
        } else {
            iv_sticky_top = (TrapeziumView) itemView.findViewById(R.id.iv_sticky_top);
            Intrinsics.a(iv_sticky_top, "iv_sticky_top");
            iv_sticky_top.setVisibility(View.GONE);
        }

        Number sendTime = data != null ? data.getSendTime() : null;
        long value;
        // The date is written only when a send time is present.
        if (data != null && (sendTime != null)) {
            value = sendTime.longValue();
            textView = (TextView) itemView.findViewById(R.id.tv_date);
            if (textView != null) {
                textView.setText(CommonExtKt.formatSmartDate(value));
            }
        }

        CharSequence coverPicture;
        boolean isEmpty;
        // The banner shows only for a non-null, non-empty cover picture; otherwise it is GONE and
        // takes no space in the row.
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
            Intrinsics.a(bannerView, "iv_banner");
            bannerView.setVisibility(0);
            ImageLoader loader = ImageLoader.INSTANCE;
            ImageView bannerImage = (ImageView) itemView.findViewById(R.id.iv_banner);
            Intrinsics.a(bannerImage, "iv_banner");
            // Mask 4 leaves the third loader argument at its default, as in the other adapters.
            ImageLoader.loadCenterCropImage$default(loader, bannerImage, data != null ? data.getCoverPicture() : null, null, 4, null);
        } else {
            ImageView bannerView = (ImageView) itemView.findViewById(R.id.iv_banner);
            Intrinsics.a(bannerView, "iv_banner");
            bannerView.setVisibility(8);
        }
    }

}
