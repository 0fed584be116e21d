/*
 * Shows the home-page tool entries. Each row sets its title text and loads its icon as a circular
 * image through ImageLoader.
 */
package app.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.bank.ImageLoader;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.driver.QueryToolsResponse;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HomepageToolsAdapter extends LoadMoreAdapter<QueryToolsResponse, BaseViewHolder> {

    public HomepageToolsAdapter() {
        super(R.layout.item_homepage_tools);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryToolsResponse data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");

        View itemView = helper.itemView;
        String title = data.getTitle();
        // With a null title, the text is left untouched, so a recycled row keeps the previous
        // tool's title.
        if (title != null) {
            TextView textView = (TextView) itemView.findViewById(R.id.tv_title);
            if (textView != null) {
                textView.setText(title);
            }
        }

        ImageLoader loader = ImageLoader.INSTANCE;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_icon);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_icon");
        // The icon is always loaded, even when it is null. The third argument is passed as null.
        loader.loadCircleImage(imageView, data.getIcon(), null);
    }

}
