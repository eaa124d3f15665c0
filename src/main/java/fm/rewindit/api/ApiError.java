/*
 * Models an error reported to callers of the backend API. It is either a server error body read
 * from JSON, with its error and action fields, or a local failure kind (timeout, SSL, unknown)
 * with both text fields null. ApiServiceFactory creates the local kinds and decodes the JSON kind.
 */
package fm.rewindit.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ApiError {
    public static enum ErrorType {
        API,
        TIMEOUT,
        SSL,
        UNKNOWN
    }

    private final String error;
    private final String action;
    private final ErrorType type;

    public ApiError(ErrorType type) {
        this(null, null, type);
    }

    /**
     * Jackson uses this constructor for error bodies, so every decoded error has type API.
     */
    @JsonCreator
    public ApiError(@JsonProperty("error") String error, @JsonProperty("action") String action) {
        this(error, action, ErrorType.API);
    }

    private ApiError(String error, String action, ErrorType type) {
        this.error = error;
        this.action = action;
        this.type = type;
    }

    public String getError() {
        return error;
    }

    public String getAction() {
        return action;
    }

    /**
     * True for errors built from a response body; local failures built with another ErrorType
     * return false.
     */
    public boolean isApiFailure() {
        return type == ErrorType.API;
    }

    /**
     * Compares the text fields null-safely and the type with equals, so two local errors of the
     * same kind are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ApiError) {
            ApiError error = (ApiError) o;

            return Objects.equals(error.getError(), this.error)
                    && Objects.equals(error.getAction(), this.action)
                    && error.type.equals(this.type);
        }

        return false;
    }
}
