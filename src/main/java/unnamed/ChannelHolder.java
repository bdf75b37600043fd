package unnamed;

public abstract class ChannelHolder {
    public static final LazyValue dispatcher;
    /**
     * A Boolean field, so it stays null until first assigned.
     */
    public static Boolean cachedResult;
    static {
        ValueFactory source = new ValueFactory(17);
        dispatcher = new LazyValue(source);
    }
}
