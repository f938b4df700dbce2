/*
 * Holds hit-test child nodes and forwards a pointer event to each of them. removeFinished then
 * drops nodes whose tracker has no active entries.
 */
package unnamed;

public class DispatchGroup {
  public final ConfigOwner children = new ConfigOwner(new HitNode[16]);
  
  public final PoolList pool = new PoolList(10);
  
  public boolean dispatch(PointerChangeMap parent, NodeCoordinates child, PointerEventData pointerEvent, boolean isTouchEvent) {
    boolean bool = false;
    ConfigOwner nodes = children;
    Object[] objects = nodes.content;
    int size = nodes.size;
    // The non-short-circuit | delivers the event to every child even after one returns true. The
    // result is true if any child returned true.
    for (int i = 0; i < size; i++)
      bool = ((HitNode)objects[i]).dispatch(parent, child, pointerEvent, isTouchEvent) | bool; 
    return bool;
  }
  
  public void removeFinished(PointerEventData pointerEvent) {
    ConfigOwner nodes = children;
    // Walks backwards so that removeAt does not shift children still to be checked.
    for(int index = nodes.size - 1; -1 < index; index -= 1) {
      if(((HitNode)nodes.content[index]).tracker.activeCount == 0) {
        nodes.removeAt(index);
      }
    }
  }
}
