// Stand-in for Compose's layout node seen from a modifier-local lookup (library internal, compile only).
package layout;

import tree.OwnerRef;

public abstract class ConsumerNode {
    public OwnerRef owner;

    public abstract ConsumerNode next();
}
