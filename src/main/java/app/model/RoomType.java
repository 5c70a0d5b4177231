/*
 * Lists the room kinds and supplies a serializer that writes and reads each constant under a
 * readable name, such as Attic room for AtticRoom. The serializer is created once, on first
 * request, and every later request returns that same instance.
 */
package app.model;

import a1.c_2;

import java.lang.annotation.Annotation;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import firebase.perf.util.b_2;

@Serializable
public enum RoomType {
    /**
     * The names and annotations in serializerLazy line up with these constants by position, so
     * adding, removing or reordering a constant needs the same change there, including one more
     * null in the annotation array.
     */
    AtticRoom,
    Basement,
    Bathroom,
    Bedroom,
    BinRoom,
    Cafeteria,
    Cellar,
    ChildBedroom,
    DiningRoom,
    DressingRoom,
    GamesRoom,
    Garage,
    GuestRoom,
    Hall,
    Infirmary,
    Kitchen,
    LaundryRoom,
    LivingRoom,
    StudyRoom,
    Playroom,
    Reception,
    StoreRoom,
    Toilets;

    public static final RoomTypeCompanion Companion = new RoomTypeCompanion();
    // Built on first use; each constant is serialized under the display name at the same position.
    public static final Lazy<KSerializer<Object>> serializerLazy = b_2.c(2, () -> c_2.o("com.meltevik.tyne.bo.RoomType", RoomType.values(),
            new String[]{"Attic room", "Basement", "Bathroom", "Bedroom", "Bin room", "Cafeteria", "Cellar",
            "Child bedroom", "Dining room", "Dressing room", "Games room", "Garage", "Guest room", "Hall",
            "Infirmary", "Kitchen", "Laundry room", "Living room", "Study room", "Playroom", "Reception",
            "Store room", "Toilets"},
            new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null}));

    public static final class RoomTypeCompanion {
        /**
         * Reading the lazy value builds the serializer on the first call only; the cast narrows
         * the stored serializer to RoomType.
         */
        public final KSerializer<RoomType> serializer() {
            return (KSerializer) RoomType.serializerLazy.getValue();
        }
    }
}
