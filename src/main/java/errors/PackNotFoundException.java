/*
 * A subclass of PackFormatException, so a catch of that type also handles this one.
 */
package errors;

/**
 * The pack is neither installed nor the built-in one (PackRepository.loadKeyboard, PackLoader).
 */
public class PackNotFoundException extends PackFormatException {
    public PackNotFoundException(String message) {
        super(message);
    }
}
