// Stand-in for YACL's option, its own builder: the screen's value, from and to its binding.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.class_2561;

/**
 * Here description is dropped and controller runs at once, while YACL keeps both on a separate
 * builder until build.
 */
public class Option<T> {
    private class_2561 name;
    private T defaultValue, pendingValue;
    private Consumer<T> setter;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(class_2561 name) { this.name = name; return this; }
    public Option<T> description(OptionDescription description) { return this; }
    public Option<T> controller(Function<Option<T>, ?> controller) { controller.apply(this); return this; }
    public Option<T> build() { return this; }

    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        this.defaultValue = defaultValue;
        this.setter = setter;
        pendingValue = getter.get();
        return this;
    }

    public void requestSet(T value) { pendingValue = value; }
    public void requestSetDefault() { pendingValue = defaultValue; }
    public void applyValue() { setter.accept(pendingValue); }

    @Override
    public String toString() { return "\n      " + name + ": " + pendingValue; }
}
