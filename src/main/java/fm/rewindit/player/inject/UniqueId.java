package fm.rewindit.player.inject;

import java.util.UUID;

/**
 * Holds a randomly generated UUID string.
 */
public class UniqueId {

    private final String value;

    /*package*/ UniqueId() {
        // Each no-arg construction draws a new random UUID string in the standard 36-character
        // form.
        this(UUID.randomUUID().toString());
    }

    private UniqueId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
