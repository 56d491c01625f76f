// Stand-in for the outlined hash step of a Kotlin data-class hashCode for an int field (as SoundDef.hashCode calls it).
package l;

public final class j_2 {
    // Adds an int field to the running hash, then multiplies for the next field.
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
