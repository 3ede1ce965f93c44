/*
 * Walks a fixed-size indexed sequence in both directions and gets each element from the subclass
 * through getElement. The position field is a cursor that sits between elements. next reads the
 * element at position and then advances. previous moves back and then reads. next fails once
 * position reaches size, previous fails at 0, and each throws NoSuchElementException.
 */
package obfuscated;

import java.util.NoSuchElementException;

public abstract class AbstractIndexedIterator extends ReadOnlyListIterator {
   public final int size;
   public int position;

   public abstract Object getElement(int index);

   public final boolean hasNext() {
      return this.position < this.size;
   }

   public final boolean hasPrevious() {
      return this.position > 0;
   }

   public final Object next() {
      if (this.hasNext()) {
         // This is a post-increment: with position 2, element 2 is returned and position becomes
         // 3.
         return this.getElement(this.position++);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int nextIndex() {
      return this.position;
   }

   public final Object previous() {
      if (this.hasPrevious()) {
         // With position 3, position becomes 2, and element 2 is returned.
         return this.getElement(--this.position);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int previousIndex() {
      return this.position - 1;
   }

   public AbstractIndexedIterator(int size, int position) {
      IndexChecks.checkPositionIndex(position, size, "index");
      this.size = size;
      this.position = position;
   }
}
