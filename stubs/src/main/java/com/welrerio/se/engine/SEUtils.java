// Stand-in for the 3D engine (com.welrerio.se.engine): small helpers for texture sizes.
package com.welrerio.se.engine;

public class SEUtils {
    public static boolean isPower2(int n) {
        return n > 0 && (n & (n - 1)) == 0;
    }

    /** The smallest power of two that is not below n (1 for n <= 1). */
    public static int higherPower2(int n) {
        return n <= 1 ? 1 : Integer.highestOneBit(n - 1) << 1;
    }
}
