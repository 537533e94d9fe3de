// Stand-in for the game type that the client's method_58476 returns.
package net.minecraft;

public class class_9443 {
}
