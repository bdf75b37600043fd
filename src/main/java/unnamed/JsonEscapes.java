/*
 * Builds JSON string literals. A static table maps characters 0 to 92 to escape sequences, and
 * escapeInto wraps a string in quotes and replaces only the characters that have an entry.
 */
package unnamed;

public abstract class JsonEscapes {

    public static final String[] escapes = new String[93];

    public static final byte[] escapeFlags;

    static {
        for (int i = 0; i < 32; i++) {
            String hex = new String(new char[]{'\\', 'u', hexDigit(i >> 12), hexDigit(i >> 8), hexDigit(i >> 4), hexDigit(i)});
            escapes[i] = hex;
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        escapeFlags = new byte[128];
        for (int i = 0; i < 32; i++) {
            escapeFlags[i] = 1;
        }
        escapeFlags[34] = 34;
        escapeFlags[92] = 92;
        escapeFlags[9] = 116;
        escapeFlags[8] = 98;
        escapeFlags[10] = 110;
        escapeFlags[13] = 114;
        escapeFlags[12] = 102;
    }

    public static final void escapeInto(StringBuilder sb, String str) {
        sb.append('\"');
        int end = 0;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            String[] table = escapes;
            if (c < table.length) {
                String escaped = table[c];
                if (escaped != null) {
                    // Copies the unescaped run since end before the escape. For a"b this appends
                    // a, then \", and the loop's tail step adds b.
                    sb.append(str, end, i);
                    sb.append(escaped);
                    end = i + 1;
                }
            }
        }
        if (end != 0) {
            sb.append(str, end, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int i) {
        if ((i & 15) < 10) {
            return (char) ((i & 15) + 48);
        }
        return (char) ((i & 15) + 87);
    }
}
