/*
 * Converts between Bitmap and Base64 text through one shared instance created when the class
 * loads. Encoding compresses the bitmap to JPEG in memory and Base64-encodes the resulting bytes.
 * Decoding accepts either bare Base64 or text with a comma-separated header in front, and yields
 * null rather than throwing when the payload cannot be turned into an image.
 */
package app.image.codec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class ImageCodec {
    public static final ImageCodec INSTANCE;

    /**
     * Compresses at JPEG quality 100 and returns Base64 without line breaks (NO_WRAP). The stream
     * is closed on both paths, and an exception is rethrown after closing.
     */
    public final String encodeToBase64(Context context, Bitmap bitmap) {
        String base64 = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
               CloseableKt.closeFinally(byteArrayOutputStream, e);
            }
        }
        CloseableKt.closeFinally(byteArrayOutputStream, null);
        return base64;
    }

    public final Bitmap decodeFromBase64(Context context, String base64) {
        String data = base64;
        // Drop the header before the first comma, if any
        if (StringsKt.contains(base64, ",", false)) {
            // For "data:image/png;base64,AAAA" the parts are the header and "AAAA", and index 1 is
            // decoded; with several commas only the text between the first and second comma is
            // used.
            List<String> parts = StringsKt.split(base64, new String[]{","}, false, 0);

            data = parts.get(1);
        }

        Bitmap bitmap = null;

        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is caught
        // here, and BitmapFactory returns null for bytes it cannot decode, so callers get null in
        // both cases.
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    static {
        ImageCodec codec = new ImageCodec();
        INSTANCE = codec;
    }
}
