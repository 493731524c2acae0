package T1;

/** Stand-in under its R8 name: Fresco's animated-image frame cache that the kind-less callbacks hold; no member is read. */
public class m_2 {
}
