/*
 * Default lookup for modifier locals. Starting from an attached node, it searches through the
 * delegate owners for the nearest node that provides the key and returns that node's value. When
 * no node provides it, the key's factory default is returned. getDefaultLocal returns the empty
 * provider unless overridden, so a consumer provides nothing by default.
 */
package modifier;

import kotlin.jvm.functions.Function0;
import tree.OwnerRef;

import node.LayoutNode;

import com.google.android.gms.internal.play_billing.u0_2;

import collection.NodeVector;

import common.ContentSetter;

import layout.ConsumerNode;
import layout.ModifierContainer;
import layout.ModifierLocalNode;
import layout.NodeUtils;
import layout.OwnerNode;


public interface ModifierLocalConsumer extends ModifierLocalRead, ModifierLocalNode {
  /**
   * Fails if the node is not attached, and searches delegate by delegate until one yields a
   * matching provider.
   */
  @Override
  default Object findModifierLocal(LocalKey key) {
    LayoutNode coordinator = ((LayoutNode)this).coordinator;
    boolean attached = coordinator.attached;
    if (!attached) {
      u0_2.K("ModifierLocal accessed from an unattached node");
      throw null;
    }

    if (!attached) {
      throw new IllegalStateException("visitAncestors called on an unattached node");
    }
    // The search begins at the coordinator's next node, so the node itself is not consulted.
    LayoutNode next = coordinator.next;
    ConsumerNode findDelegate = NodeUtils.findDelegate(this);
    while (findDelegate != null) {
      // A delegate whose owner's aggregateChildMask lacks bit 0x20 is skipped as a whole.
      if ((((LayoutNode)findDelegate.owner.layoutNode).aggregateChildMask & 0x20) != 0) {
        LayoutNode subtree = next;
        while (subtree != null) {
          if ((subtree.childMask & 0x20) != 0) {
            LayoutNode node = subtree;
            NodeVector<LayoutNode> subtreeStack = null;
            while (node != null) {
              if (node instanceof ModifierLocalConsumer) {
                ModifierLocalConsumer consumer = (ModifierLocalConsumer)node;
                // The first matching consumer wins, and its value is returned at once.
                if (consumer.getDefaultLocal().matches(key)) {
                  return consumer.getDefaultLocal().valueFor(key);
                }
              } else if ((node.childMask & 0x20) != 0 && node instanceof ModifierContainer) {
                // Splits children the same way as collectLocalProviders: a single flagged child is
                // entered directly, and several flagged children go to subtreeStack.
                LayoutNode child = ((ModifierContainer)node).children;
                int count = 0;
                while (child != null) {
                  if ((child.childMask & 0x20) != 0) {
                    ++count;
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
                if (count == 1) {
                  continue;
                }
              }
              node = NodeUtils.popNode(subtreeStack);
            }
          }
          subtree = subtree.next;
        }
      }
      // Moves to the next delegate and restarts from its owner's node; when there is no owner,
      // next becomes null, and the loop ends once findDelegate is null.
      findDelegate = findDelegate.next();
      if (findDelegate != null) {
        OwnerRef l = findDelegate.owner;
        if (l != null) {
          next = (OwnerNode)l.node;
          continue;
        }
      }
      next = null;
    }
    // No provider was found, so the key's factory is invoked for its default.
    return ((Function0)key.key).invoke();
  }

  default ContentSetter getDefaultLocal() {
    return EmptyLocal.instance;
  }
}
