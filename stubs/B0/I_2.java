// Stand-in for the acknowledge-purchase listener (not served): the stand-in client answers it nothing.
package B0;

public final class I_2 {
    public final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }
}
