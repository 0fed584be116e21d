package app.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.bank.ImageLoader;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.driver.DriversPhoto;

import h.r.c.Intrinsics;

public final class CertificatePhotoAdapter extends LoadMoreAdapter<DriversPhoto.PhotoUrls, f.e.a.a.a.e_2> {
    public CertificatePhotoAdapter() {
        super(R.layout.item_certificate_photo);
    }

    @Override
    public void a(f.e.a.a.a.e_2 helper, DriversPhoto.PhotoUrls data) {
        Intrinsics.b(helper, "helper");
        Intrinsics.b(data, "data");
        View itemView = helper.itemView;
        ImageLoader loader = ImageLoader.INSTANCE;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
        Intrinsics.a(imageView, "iv_photo");
        // In the Kotlin $default bridge the mask 4 (bit 2) marks the third argument as defaulted,
        // so the null passed there is replaced by its default.
        ImageLoader.loadCenterCropImage$default(loader, imageView, data.getUrl(), null, 4, null);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_photo_name);
        if (textView != null) {
            textView.setText(data.getName());
        }

    }
}
