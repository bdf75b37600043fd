// Stand-in for the holder of an active flag that a reset task clears.
package unnamed;

public class FlagOwner {
    public boolean active;
}
