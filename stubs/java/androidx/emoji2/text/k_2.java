package androidx.emoji2.text;

/** Stand-in under its R8 name: emoji2's EmojiCompat init callback role (e = loading finished). */
public class k_2 {
    public boolean finished;

    public void e() {
        finished = true;
    }
}
