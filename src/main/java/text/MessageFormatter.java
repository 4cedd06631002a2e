package text;

/**
 * Builds the messages of the program's exceptions.
 */
public final class MessageFormatter {

    /** The prefix followed by the number, as in "Invalid position: 3". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** Appends the name and the suffix to the builder and returns the whole text. */
    public static String format(StringBuilder builder, String name, String suffix) {
        builder.append(name);
        builder.append(suffix);
        return builder.toString();
    }
}
