/*
 * Supplies static helpers: shared empty arrays, binary search over a sorted prefix of an int or
 * long array, null-tolerant equality, and array sizes rounded up to a power of two minus 12 bytes.
 */
package app.collections;

/**
 * Helpers for binary search, equality and array sizing.
 */
public class ArrayUtils {
   public static final Object[] EMPTY_OBJECTS = new Object[0];
   public static final int[] EMPTY_INTS = new int[0];
   public static final long[] EMPTY_LONGS = new long[0];

   public static int binarySearchInt(int[] array, int count, int search) {
      int low = 0;
      int high = count - 1;

      while(low <= high) {
         // The unsigned shift halves the sum correctly even when low + high overflows int.
         int guess = low + high >>> 1;
         int val = array[guess];
         if (val < search) {
            low = guess + 1;
         } else {
            if (val <= search) {
               return guess;
            }

            high = guess - 1;
         }
      }

      // When the value is not found, returns the bitwise complement of the insertion point, which
      // is always negative; searching 5 in [1,3,7] with count 3 ends with low 2 and returns -3.
      return ~low;
   }

   public static int binarySearchLong(long[] array, int count, long search) {
      int low = 0;
      int high = count - 1;

      while(low <= high) {
         int guess = low + high >>> 1;
         long val = array[guess];
         if (val < search) {
            low = guess + 1;
         } else {
            if (val <= search) {
               return guess;
            }

            high = guess - 1;
         }
      }

      return ~low;
   }

   public static boolean objectEquals(Object one, Object other) {
      return one == other || one != null && one.equals(other);
   }

   public static int idealByteArraySize(int need) {
      for(int power = 4; power < 32; ++power) {
         // For need 20, power 4 gives 4, which is too small, and power 5 gives 20, which is
         // returned.
         if (need <= (1 << power) - 12) {
            return (1 << power) - 12;
         }
      }

      return need;
   }

   public static int idealIntArraySize(int need) {
      return idealByteArraySize(need * 4) / 4;
   }

   public static int idealLongArraySize(int need) {
      return idealByteArraySize(need * 8) / 8;
   }
}
