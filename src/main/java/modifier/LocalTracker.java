/*
 * Keeps per-owner lists of provider nodes, observed keys, consumer nodes and changed keys. It also
 * offers a static search that gathers the providers of one key below a node. scheduleInvalidate
 * puts one invalidation task on the owner's queue, and the invalidated flag blocks further
 * enqueuing until it is cleared.
 */
package modifier;

import node.LayoutNode;

import com.google.android.gms.internal.play_billing.u0_2;

import java.util.HashSet;

import app.ui.ComposableInvoker;

import collection.NodeVector;

import layout.ConsumerNode;
import layout.ModifierContainer;
import layout.NodeUtils;
import layout.ProviderNode;

import owner.OwnerLayer;

import state.ModifierState;

public final class LocalTracker {
  public final OwnerLayer owner;
  public final NodeVector<ProviderNode> providerNodes;
  public final NodeVector<LocalKey> observedKeys;
  public final NodeVector<ConsumerNode> consumerNodes;
  public boolean invalidated;
  public final NodeVector<LocalKey> changedKeys;

  public LocalTracker(OwnerLayer owner) {
    this.owner = owner;
    this.providerNodes = new NodeVector<ProviderNode>(new ProviderNode[16]);
    this.observedKeys = new NodeVector<LocalKey>(new LocalKey[16]);
    this.consumerNodes = new NodeVector<ConsumerNode>(new ConsumerNode[16]);
    this.changedKeys = new NodeVector<LocalKey>(new LocalKey[16]);
  }

  /**
   * Only the first call while the flag is clear enqueues; the contains check also prevents adding
   * an equal invoker that is already queued.
   */
  public final void scheduleInvalidate() {
    if (!invalidated) {
      invalidated = true;
      NodeVector queue = owner.invalidateQueue;
      ComposableInvoker invoker = new ComposableInvoker(16, this);
      if (!queue.contains(invoker)) {
        queue.add(invoker);
      }
    }
  }

  /**
   * Walks depth-first over nodes whose masks carry bit 0x20. It adds to map each ProviderNode
   * holding a ModifierState whose keys include key, and the HashSet drops duplicates.
   */
  public static void collectLocalProviders(
      LayoutNode root,
      LocalKey key,
      HashSet<ModifierLocalConsumer> map) {
    LayoutNode coordinator = root.coordinator;
    if (!coordinator.attached) {
      u0_2.L("visitSubtreeIf called on an unattached node");
      throw null;
    }
    NodeVector<LayoutNode> stack = new NodeVector<LayoutNode>(new LayoutNode[16]);
    // The walk starts from the coordinator's parent when there is one, and otherwise from its
    // children.
    LayoutNode parent = coordinator.parent;
    if (parent == null) {
      NodeUtils.addChildren(stack, coordinator);
    } else {
      stack.add(parent);
    }
    outer:
    while (stack.isNotEmpty()) {
      LayoutNode lnode = stack.removeAt(stack.size - 1);
      // A node without bit 0x20 in aggregateChildMask has nothing to inspect, so only its children
      // are queued.
      if ((lnode.aggregateChildMask & 0x20) != 0) {
        for (LayoutNode subtree = lnode; subtree != null; subtree = subtree.parent) {
          if ((subtree.childMask & 0x20) != 0) {
            NodeVector<LayoutNode> subtreeStack = null;
            LayoutNode node = subtree;
            while (node != null) {
              if (node instanceof ModifierLocalConsumer) {
                ModifierLocalConsumer n2 = (ModifierLocalConsumer)node;
                if (n2 instanceof ProviderNode) {
                  ProviderNode providerNode = (ProviderNode)n2;
                  if (providerNode.value instanceof ModifierState &&
                      providerNode.keys.contains(key)) {
                    map.add(n2);
                  }
                }
                // A node that provides the key hides everything below it.
                if (n2.getDefaultLocal().matches(key)) {
                  continue outer;
                }
              } else if ((node.childMask & 0x20) != 0 && node instanceof ModifierContainer) {
                // Counts the flagged children: the first becomes node directly, and once a second
                // appears, the first and every later one go to subtreeStack. With flagged children
                // A, B and C, the stack holds A, B and C, and popNode supplies the next node.
                LayoutNode child = ((ModifierContainer)node).children;
                int count = 0;
                while (child != null) {
                  if ((child.childMask & 0x20) != 0) {
                    count += 1;
                    if (count == 1) {
                      node = child;
                    } else {
                      if (subtreeStack == null) {
                        subtreeStack = new NodeVector<LayoutNode>(new LayoutNode[16]);
                      }
                      if (node != null) {
                        subtreeStack.add(node);
                        node = null;
                      }
                      subtreeStack.add(child);
                    }
                  }
                  child = child.parent;
                }
                // With exactly one flagged child, the walk continues into it without using the
                // stack.
                if (count == 1) {
                  continue;
                }
              }
              node = NodeUtils.popNode(subtreeStack);
            }
          }
        }
      }
      // This is skipped through continue outer when a node provides key, so that node's children
      // are never visited.
      NodeUtils.addChildren(stack, lnode);
    }
  }
}
