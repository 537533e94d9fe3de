// Stand-in for YACL's config builder, its own builder, and its screen: options, save button, what it shows.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Here generateScreen ignores the parent, and Screen only applies every option then runs the save
 * function, where YACL's screen draws the options and returns to the parent.
 */
public class YetAnotherConfigLib {
    private class_2561 title;
    private final List<ConfigCategory> categories = new ArrayList<>();
    private Runnable saveFunction = () -> { };

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
    public YetAnotherConfigLib title(class_2561 title) { this.title = title; return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { categories.add(category); return this; }
    public YetAnotherConfigLib save(Runnable saveFunction) { this.saveFunction = saveFunction; return this; }
    public YetAnotherConfigLib build() { return this; }
    public Screen generateScreen(class_437 parent) { return new Screen(); }

    public class Screen extends class_437 {
        public List<Option<?>> options() {
            return categories.stream().flatMap(c -> c.groups.stream()).flatMap(g -> g.options.stream()).toList();
        }

        public void save() {
            options().forEach(Option::applyValue);
            saveFunction.run();
        }

        @Override
        public String toString() {
            String shown = title.toString();
            for (ConfigCategory category : categories) {
                shown += "\n  " + category.name;
                for (OptionGroup group : category.groups) {
                    shown += "\n    " + group.name + String.join("", group.options.stream().map(String::valueOf).toList());
                }
            }
            return shown;
        }
    }
}
