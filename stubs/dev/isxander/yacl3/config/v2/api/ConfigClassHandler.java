// Stand-in for YACL's config class handler: the @SerialEntry static fields as JSON, read leniently.
package dev.isxander.yacl3.config.v2.api;

import com.google.gson.*;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.function.Function;
import net.minecraft.class_2960;

public class ConfigClassHandler<T> {
    private final Gson gson = new Gson();
    private final Class<T> configClass;
    private Path path;

    private ConfigClassHandler(Class<T> configClass) { this.configClass = configClass; }
    public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) { return new ConfigClassHandler<>(configClass); }
    /**
     * The identifier is ignored in this stub, unlike YACL, whose handler keeps it to name the
     * config.
     */
    public ConfigClassHandler<T> id(class_2960 id) { return this; }
    public ConfigClassHandler<T> build() { return this; }

    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> serializer) {
        path = serializer.apply(this).path;
        return this;
    }

    public void load() {
        try {
            JsonObject json = Files.exists(path) ? gson.fromJson(Files.readString(path), JsonObject.class) : new JsonObject();
            for (Field field : configClass.getFields()) {
                if (field.isAnnotationPresent(SerialEntry.class) && json.has(field.getName())) {
                    // This stub writes static fields through a null target, while YACL fills
                    // fields on an instance of the config class.
                    field.set(null, gson.fromJson(json.get(field.getName()), field.getGenericType()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        JsonObject json = new JsonObject();
        try {
            for (Field field : configClass.getFields()) {
                if (field.isAnnotationPresent(SerialEntry.class)) {
                    json.add(field.getName(), gson.toJsonTree(field.get(null)));
                }
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(json));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
