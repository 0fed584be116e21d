/*
 * Bitmap helpers that compress a bitmap as JPEG under a byte limit and draw a vector drawable
 * resource into a new bitmap. compressToSize recycles its input in every case, so callers must not
 * use that bitmap afterward.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具类
 */
public final class BitmapUtils {

    public static final BitmapUtils INSTANCE = new BitmapUtils();

    /**
     * 压缩图片大小，返回
     *
     * @param oriBitmap 原始图片bitmap
     * @param maxSize   期望压缩后不超过的大小
     * @return 失败时返回空数组，否则返回压缩后的字节数组
     */
    public final byte[] compressToSize(Bitmap oriBitmap, long maxSize) {
        byte[] emptyArray = new byte[0];

        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            // Quality steps down by 16 while the output exceeds maxSize: 100, 84, 68, 52, 36, 20,
            // 4. If quality 4 is still too large, quality becomes -12 and the stream has just been
            // reset, so the empty stream is returned as zero bytes.
            int quality = 100;
            oriBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            while (outputStream.toByteArray().length > maxSize) {
                quality -= 16;
                outputStream.reset();
                if (quality > 0) {
                    oriBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                    continue;
                }
                break;
            }
            return outputStream.toByteArray();
        } catch (OutOfMemoryError ignore) {
            return emptyArray;
        } catch (Throwable ignore) {
            return emptyArray;
        } finally {
            // Runs on success and on failure alike, so the input bitmap is always recycled.
            oriBitmap.recycle();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * vector drawable id to bitmap
     *
     * @return Bitmap，创建失败时返回null
     */
    public final Bitmap vectorToBitmap(Context context, int resId) {
        androidx.vectordrawable.graphics.drawable.VectorDrawableCompat vectorDrawableCompat = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(context.getResources(), resId, null);
        // Returns null when VectorDrawableCompat.create gives null.
        if (vectorDrawableCompat == null) return null;
        // The bitmap uses the drawable's intrinsic size in pixels, and the bounds are set to the
        // whole canvas so the drawing fills it.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawableCompat.getIntrinsicWidth(), vectorDrawableCompat.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawableCompat.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawableCompat.draw(canvas);
        return bitmap;
    }
}
