/*
 * Loads images into an ImageView through Glide in three shapes: a drawable resource with rounded
 * corners, a URL center-cropped, and a URL cropped to a circle. Every request prefers RGB_565
 * decoding, runs at normal priority, skips the transition animation and caches the transformed
 * result on disk. Callers go through the shared INSTANCE, and the class keeps no state of its own.
 */
package app.ui.bank;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具类
 */
public final class ImageLoader {
    
    /**
     * 加载圆角图片
     */
    public final void loadRoundedImage(ImageView imageView, Integer resId) {
        // RoundedCornersTransform(8) center-crops first, then rounds the corners with 8dp
        // converted to pixels. Constructing it also overwrites the radius shared by every
        // RoundedCornersTransform.
        RequestOptions options = new RequestOptions()
                .transform(new Transformation[]{new RoundedCornersTransform(8)})
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.NORMAL)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                
        // The request is tied to the view's context, so Glide scopes the load to that context's
        // lifecycle.
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(resId);
        builder.apply(options);
        builder.into(imageView);
    }
    
    /**
     * 加载图片
     */
    public final void loadCenterCropImage(ImageView imageView, String url, Integer resId) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.NORMAL)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                
        if (resId != null) {
            // The placeholder is shown while the URL loads, and only when a resource ID is given.
            // With a null resId the view shows nothing until the load finishes.
            options.placeholder(resId);
        }
        
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
        builder.apply(options);
        builder.into(imageView);
    }
    
    /**
     * 加载图片
     */
    public final void loadCircleImage(ImageView imageView, String url, Integer resId) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.NORMAL)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                
        if (resId != null) {
            options.placeholder(resId);
        }
        
        // The URL is loaded as given, and a null or failing URL leaves whatever placeholder was
        // set.
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
        builder.apply(options);
        builder.into(imageView);
    }
    
    /**
     * 单例模式
     */
    public static final ImageLoader INSTANCE = new ImageLoader();
}
