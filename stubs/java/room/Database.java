package room;

/** Readable alias of s0.f_2 (androidx.room.RoomDatabase). */
public abstract class Database extends s0.f_2 {
}
