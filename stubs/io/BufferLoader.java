// Stand-in for a font file mapper (library internal, compile only: maps nothing).
package io;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

/**
 * mapFile always returns null, whatever the file.
 */
public final class BufferLoader {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
