// Stand-in for YACL's Gson serializer builder: where the config handler keeps its JSON.
package dev.isxander.yacl3.config.v2.api.serializer;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import java.nio.file.Path;

public class GsonConfigSerializerBuilder<T> {
    public Path path;

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) { return new GsonConfigSerializerBuilder<>(); }
    public GsonConfigSerializerBuilder<T> setPath(Path path) { this.path = path; return this; }
    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) { return this; }
    public GsonConfigSerializerBuilder<T> build() { return this; }
}
