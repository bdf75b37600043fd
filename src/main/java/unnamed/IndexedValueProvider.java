package unnamed;

/**
 * Converts a time to a frame and a frame to an index, with start and end lookups.
 */
public interface IndexedValueProvider {
    int minIntrinsicHeight(int width);
    
    int minIntrinsicWidth(int height);
    
    int maxIntrinsicWidth(int height);
    
    int maxIntrinsicHeight(int width);
    
    Object parentData();
    
    l22 timeToFrame(long time);
}
