// Stand-in for YACL's text field controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public record StringControllerBuilder(Option<String> option) {
    public static StringControllerBuilder create(Option<String> option) { return new StringControllerBuilder(option); }
}
