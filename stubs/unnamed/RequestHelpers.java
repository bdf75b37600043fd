// Stand-in for the material OutlinedTextField (e): it records the field's value, label,
// placeholder, whether it hides its text, and its change handler. b caches the Outlined.Edit icon.
package unnamed;

public final class RequestHelpers {
    public static ImageVector b;

    /**
     * Keeps only the text, handler, label, placeholder and password flag; isError, maxLines and
     * singleLine are ignored, unlike the material OutlinedTextField.
     */
    public static void e(String value, qn0 onValueChange, sm1 modifier, boolean readOnly, Object textStyle, yv label,
                         Object leadingIcon, yv placeholder, boolean isError, PasswordVisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
                         Object shape, Composer composer, int changed, int changed1, int changed2) {
        UiNode node = new UiNode("field");
        node.text = value;
        node.onChange = onValueChange;
        node.enabled = !readOnly;
        node.password = visualTransformation != null;
        node.label = composer.textOf(label);
        node.placeholder = composer.textOf(placeholder);
        composer.emit(node);
    }

    /** observeReads: runs the block; a change of what it read reaches the node's onObservedReadsChanged. */
    public static void observeReads(NodeBase node, ObserveBlock block) {
        // Runs the block once and tracks no reads, so onObservedReadsChanged is never called,
        // unlike Compose's observeReads.
        block.run();
    }

    /** Stand-in for ktor's HttpMessageBuilder.contentType(type) (t). */
    public static void t(io.ktor.http.HttpMessageBuilder builder, io.ktor.http.ContentType type) {
        io.ktor.http.HttpMessagePropertiesKt.contentType(builder, type);
    }
}
