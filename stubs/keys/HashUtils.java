// Stand-in: the compound-key-hash write under the files' other name.
package keys;

public final class HashUtils extends util.HashUtils {
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, nodes.NodeSetter setter) {
        recordVersion(hash, composer, value, setter);
    }
}
