/*
 * Stores ints in FIFO order in a power-of-two array and wraps indices with mask; push writes at
 * tail, poll takes from head, and push doubles the array as soon as it fills.
 */
package app.collections;

/**
 * A resizing ring buffer of ints.
 */
public final class IntRingBuffer {
   /**
    * Index of the first element.
    */
   public int head;

   /**
    * Index of the next free slot.
    */
   public int tail;

   /**
    * bitmask == elements.length - 1, which is valid because
    * elements.length is a power of two.
    */
   public int mask;

   public int[] elements;

   public IntRingBuffer() {
      this(8);
   }

   public IntRingBuffer(int initialCapacity) {
      if (initialCapacity < 1) {
         throw new IllegalArgumentException("capacity must be >= 1");
      } else if (initialCapacity > 1073741824) {
         throw new IllegalArgumentException("capacity must be <= 2^30");
      } else {
         if (Integer.bitCount(initialCapacity) != 1) {
            // Rounds up to the next power of two so that mask works; 10 gives highestOneBit(9) =
            // 8, shifted to 16.
            initialCapacity = Integer.highestOneBit(initialCapacity - 1) << 1;
         }
         this.mask = initialCapacity - 1;
         this.elements = new int[initialCapacity];
      }
   }

   public void push(int value) {
      this.elements[this.tail] = value;
      this.tail = this.tail + 1 & this.mask;
      // Growing as soon as tail meets head means head == tail can only mean empty.
      if (this.tail == this.head) {
         this.grow();
      }
   }

   public void clear() {
      this.tail = this.head;
   }

   public final void grow() {
      int[] buffer = this.elements;
      int length = buffer.length;
      // Counts the elements from head to the array end; they are copied first so the new array
      // holds them in order from index 0.
      int tailLength = length - this.head;
      int newCapacity = length << 1;
      // Doubling past 2^30 overflows to a negative length.
      if (newCapacity < 0) {
         throw new RuntimeException("Max array capacity exceeded");
      } else {
         int[] newBuffer = new int[newCapacity];
         System.arraycopy(buffer, this.head, newBuffer, 0, tailLength);
         System.arraycopy(this.elements, 0, newBuffer, tailLength, this.head);
         this.elements = newBuffer;
         this.head = 0;
         // The old array was full, so it held exactly length elements.
         this.tail = length;
         this.mask = newCapacity - 1;
      }
   }

   public boolean isEmpty() {
      return this.head == this.tail;
   }

   public int poll() {
      if (this.head == this.tail) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         int idx = this.head;
         int val = this.elements[idx];
         this.head = ++idx & this.mask;
         return val;
      }
   }
}
