package j3;

/**
 * Adapter: R8 name of RxJava's replay buffer supplier (size 1). B4.J_2 asks the real replay(1)
 * for its buffer, so this carries nothing.
 */
public final class e_2 {
}
