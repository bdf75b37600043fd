package unnamed;

/**
 * Every getter returns null except the text style, which returns TextStyle.Default.
 */
public abstract class ResultDefaults {

    public Selection getSelection() {
        return null;
    }

    public Long getDuration() {
        return null;
    }

    public ResultParent getParent() {
        return null;
    }

    public TextStyle getTextStyle() {
        return TextStyle.Default;
    }
}
