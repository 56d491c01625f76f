// Stand-in: Compose's compound-key-hash write (remembers the hash and sets it on the node) and an outlined string join.
package util;

public class HashUtils {
    /**
     * Writes unconditionally; Compose skips unchanged hashes when not inserting.
     */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<Object, Object, ?> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        runtime.ComposerUtils.set(composer, setter, Integer.valueOf(value));
    }

    public static String defaultName(String prefix, int number) {
        return prefix + number;
    }
}
