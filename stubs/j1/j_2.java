// Stand-in for Play Billing's QueryProductDetailsParams.Product (not served): a = product id, b = product type.
package j1;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(x.t_2 builder) {
        this.a = builder.f_2;
        this.b = builder.g;
    }
}
