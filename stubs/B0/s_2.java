// Stand-in for the outlined hash steps of a Kotlin data-class hashCode (as Mix.hashCode and SoundDef.hashCode call them).
package B0;

public final class s_2 {
    // Adds a float field's hash to the running hash, then multiplies for the next field.
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // Adds a boolean field's hash to the running hash, then multiplies for the next field.
    public static int f(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
