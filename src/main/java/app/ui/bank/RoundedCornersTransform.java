/*
 * A Glide bitmap transformation that center-crops an image to the requested size, then paints it
 * into an ARGB_8888 bitmap masked to a rounded rectangle. The corner radius lives in a static
 * field. Each constructor call overwrites that field with a dp value converted to pixels, so all
 * instances draw with the radius of the most recently constructed one. Companion performs the
 * drawing and reads that same field.
 */
package app.ui.bank;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 用于Glide加载图片的圆角转换
 */
public final class RoundedCornersTransform extends BitmapTransformation {
    
    public static float radius = 0f;
    
    public static final Companion Companion = new Companion();
    
    public RoundedCornersTransform(int dp) {
        super();
        // The conversion uses the system display density: for example, 8dp at density 3.0 gives a
        // 24px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }
    
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded rectangle
        // drawn below covers the final output.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return Companion.roundBitmap(pool, bitmap);
    }
    
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // do nothing
    }
    
    public static final class Companion {
        public final float getRadius() {
            return radius;
        }
        
        // 创建圆角位图
        public final Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            
            // ARGB_8888 keeps an alpha channel, so the areas cut off at the corners can be
            // transparent. The pool is asked first so that bitmap memory is reused.
            Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            
            if (result == null) {
                throw new NullPointerException();
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // With a CLAMP shader and a rectangle equal to the bitmap size, each source pixel
            // lands at the same position. The rounded rectangle then acts purely as a mask.
            paint.setShader(new android.graphics.BitmapShader(
                bitmap, android.graphics.BitmapShader.TileMode.CLAMP, android.graphics.BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            
            // 绘制圆角矩形
            canvas.drawRoundRect(
                new android.graphics.RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight()),
                radius, radius, paint);
            
            return result;
        }
    }
}
