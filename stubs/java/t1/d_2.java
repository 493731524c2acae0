package t1;

/** Stand-in under its R8 name: a json tokenizer (no member is read). */
public class d_2 {
}
