/*
 * Turns one item into an Iterable of items through its single method, itemsOf.
 */
package unnamed;

public interface ItemSource {
      Iterable itemsOf(Object item);
}
