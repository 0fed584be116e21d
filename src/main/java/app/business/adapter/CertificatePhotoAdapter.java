/*
 * Shows certificate photos in a grid or list. Each row loads the photo URL into iv_photo through
 * ImageLoader with a centre-crop, and puts the photo's name under it.
 */
package app.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.bank.ImageLoader;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.driver.DriversPhoto;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CertificatePhotoAdapter extends LoadMoreAdapter<DriversPhoto.PhotoUrls, BaseViewHolder> {
    public CertificatePhotoAdapter() {
        super(R.layout.item_certificate_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriversPhoto.PhotoUrls data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");
        View itemView = helper.itemView;
        ImageLoader loader = ImageLoader.INSTANCE;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_photo");
        // The image URL is passed as given, and null is passed as the third argument.
        loader.loadCenterCropImage(imageView, data.getUrl(), null);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_photo_name);
        if (textView != null) {
            textView.setText(data.getName());
        }

    }
}
