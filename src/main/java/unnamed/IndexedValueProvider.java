package unnamed;

/**
 * A layout child: measured under constraints, with its intrinsic sizes and parent data.
 */
public interface IndexedValueProvider {
    int minIntrinsicHeight(int width);
    
    int minIntrinsicWidth(int height);
    
    int maxIntrinsicWidth(int height);
    
    int maxIntrinsicHeight(int width);
    
    Object parentData();
    
    Placeable measure(long constraints);
}
