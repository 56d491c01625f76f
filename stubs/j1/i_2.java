// Stand-in for Play Billing's QueryProductDetailsParams and its builder (not served): a = the products (j_2).
package j1;

import java.util.List;

public final class i_2 {
    public List a;
}
