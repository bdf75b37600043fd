/*
 * Checks one text-field edit before it reaches the form. The value is scanned one character at a
 * time, and the first space, control or non-ASCII character rejects the whole edit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The register form's change handlers (kinds 3 and 4): a value made only of printable ASCII
 * characters without spaces is handed to the field's handler; any other value is dropped.
 */
public final class AsciiInputFilter implements qn0 {
    public final int kind;
    public final qn0 handler;

    public AsciiInputFilter(int kind, qn0 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object h(Object value) {
        String text = (String) value;
        for (int i = 0; i < text.length(); i++) {
            // Only '!' through '~' pass, so "ab c" stops at index 2. An empty value skips the loop
            // and goes to the handler.
            if (text.charAt(i) <= ' ' || text.charAt(i) > '~') return Unit.INSTANCE;
        }
        return handler.h(text);
    }
}
