// Stand-in for the game's client player: a position and a chat that prints.
package net.minecraft;

public record class_746(double method_23317, double method_23318, double method_23321) {
    public void method_43496(class_2561 message) {
        System.out.println("[CHAT] " + message);
    }
}
