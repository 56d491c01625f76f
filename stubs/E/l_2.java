// Stand-in: holder of the composer's empty-slot marker under its code name.
package E;

public final class l_2 {
    public static final Y_2 a = Y_2.EMPTY;
}
