// Stand-in for YACL's mark on a config field that is saved.
package dev.isxander.yacl3.config.v2.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SerialEntry {
}
