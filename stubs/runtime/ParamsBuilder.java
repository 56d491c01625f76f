// Stand-in for Play Billing's BillingFlowParams (not served): the purchase flow's parameters.
package runtime;

import java.util.List;

import params.ParamsFactory;

public final class ParamsBuilder {
    public boolean flag;
    public ParamsFactory factory;
    public List list;
    public List productList;
}
