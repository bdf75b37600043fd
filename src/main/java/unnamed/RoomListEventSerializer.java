/*
 * Supplies the polymorphic serializer for RoomListEvent. Each call builds a new
 * SealedClassSerializer that pairs each of the three subclasses with its own serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class RoomListEventSerializer {
    public static final RoomListEventSerializer INSTANCE = new RoomListEventSerializer();

    public KSerializer serializer() {
        KClass baseClass = ClassRefs.classOf(RoomListEvent.class);
        // The subclass array and the serializer array are matched by position, so they must keep
        // the same length and order.
        return new SealedClassSerializer("kio.chat.domain.RoomListEvent", baseClass, new KClass[]{
                ClassRefs.classOf(InitialRoomListEvent.class),
                ClassRefs.classOf(UpdatedRoomListEvent.class),
                ClassRefs.classOf(ClosedRoomListEvent.class),

                }, new KSerializer<?>[] {
                        InitialRoomListEventSerializer.INSTANCE,
                        UpdatedRoomListEventSerializer.INSTANCE,
                        ClosedRoomListEventSerializer.INSTANCE


        }, new Annotation[]{});
    }
}
