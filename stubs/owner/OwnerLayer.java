// Stand-in for Compose's owner (library internal, compile only): its queue of invalidation runners.
package owner;

import collection.NodeVector;

public final class OwnerLayer {
    public NodeVector<Object> invalidateQueue;
}
