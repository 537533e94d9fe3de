// Stand-in for the game's input utility: the keys held are those the host sets.
package net.minecraft;

import java.util.Set;

public class class_3675 {
    public static Set<Integer> held = Set.of();

    public static boolean method_15987(long window, int key) { return held.contains(key); }
}
