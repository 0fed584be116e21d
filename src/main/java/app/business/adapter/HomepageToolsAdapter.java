package app.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.bank.ImageLoader;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.driver.QueryToolsResponse;

import h.r.c.Intrinsics;

public final class HomepageToolsAdapter extends LoadMoreAdapter<QueryToolsResponse, f.e.a.a.a.e_2> {

    public HomepageToolsAdapter() {
        super(R.layout.item_homepage_tools);
    }

    @Override
    public void a(f.e.a.a.a.e_2 helper, QueryToolsResponse data) {
        Intrinsics.b(helper, "helper");
        Intrinsics.b(data, "data");

        View itemView = helper.itemView;
        String title = data.getTitle();
        // The title is written only when present; a null title does not clear tv_title.
        if (title != null) {
            TextView textView = (TextView) itemView.findViewById(R.id.tv_title);
            if (textView != null) {
                textView.setText(title);
            }
        }

        ImageLoader loader = ImageLoader.INSTANCE;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_icon);
        Intrinsics.a(imageView, "iv_icon");
        // The third argument is passed as an explicit null here rather than left to a default.
        loader.loadCircleImage(imageView, data.getIcon(), null);
    }

}
