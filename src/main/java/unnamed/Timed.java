package unnamed;

/** Something that spans a stretch of time. */
public interface Timed {
}
