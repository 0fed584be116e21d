/*
 * Robolectric shadow for the platform's memory-mapped APK data source. Its feedIntoDataDigester
 * reads the requested byte range from the file descriptor with positional channel reads into a
 * heap buffer and passes that buffer to the digester's consume method by reflection. A nested
 * shadow reports every descriptor as not incremental.
 */
package support;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The platform's APK signature check reads the file through a memory map built on Android's own
 * DirectByteBuffer, which the JVM lacks: this reads the same bytes with a file channel instead.
 */
@Implements(className = "android.util.apk.MemoryMappedFileDataSource", isInAndroidSdk = false)
public class ShadowApkData {
    /**
     * The platform object being shadowed; its private fields give the descriptor and the base
     * position of the mapped region.
     */
    @RealObject
    Object real;

    @Implementation
    protected void feedIntoDataDigester(@ClassName("android.util.apk.DataDigester") Object digester, long offset, int size) throws Exception {
        FileDescriptor fd = ReflectionHelpers.getField(real, "mFd");
        // The range is relative to the data source's own start, so a base of 4096 and an offset of
        // 100 read from byte 4196 of the file.
        long start = ReflectionHelpers.<Long>getField(real, "mFilePosition") + offset;
        ByteBuffer buffer = ByteBuffer.allocate(size);
        FileChannel channel = new FileInputStream(fd).getChannel();
        // Positional reads leave the channel's position alone; the loop repeats short reads until
        // size bytes are in or a read returns 0 or -1 at end of file.
        while (buffer.hasRemaining() && channel.read(buffer, start + buffer.position()) > 0) {
        }
        // flip sets the limit to the bytes actually read and the position to 0, so consume sees
        // exactly that range.
        buffer.flip();
        // DataDigester is looked up through the loader that holds the real class, without
        // initialising it, and setAccessible lets the call go through whatever the method's
        // access.
        Method consume = Class.forName("android.util.apk.DataDigester", false, real.getClass().getClassLoader()).getDeclaredMethod("consume", ByteBuffer.class);
        consume.setAccessible(true);
        consume.invoke(digester, buffer);
    }

    /** Whether a file lies on the incremental file system: never here. */
    @Implements(className = "android.os.incremental.IncrementalManager", isInAndroidSdk = false)
    public static class ShadowIncremental {
        /**
         * Returning false sends APK verification down the plain-file path.
         */
        @Implementation
        protected static boolean isIncrementalFileFd(FileDescriptor fd) {
            return false;
        }
    }
}
