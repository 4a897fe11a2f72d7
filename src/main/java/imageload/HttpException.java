package imageload;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Exception thrown when an http request fails.
 */
public final class HttpException extends IOException {
    public static final long serialVersionUID = 1L;

    /**
     * Marks an exception that carries no server status, as when it is built from a message alone.
     */
    public static final int NO_STATUS_CODE = -1;

    public final int statusCode;

    /**
     * Construct a new exception with an automatically generated message.
     *
     * @param statusCode the status code returned by the server
     */
    public HttpException(int statusCode) {
        // The message is built from the code, so a status of 404 gives "Http request failed with
        // status code: 404".
        this("Http request failed with status code: " + statusCode, statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Constructs a new exception with the specified detail message.
     *
     * @param message the detail message for this exception.
     */
    public HttpException(String message) {
        this(message, NO_STATUS_CODE);
    }

    /**
     * Constructs a new exception with the specified detail message and status code.
     *
     * @param message The detail message for this exception.
     * @param statusCode the status code returned by the server
     */
    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    /**
     * Constructs a new exception with the specified detail message, status code and cause.
     *
     * @param message The detail message for this exception.
     * @param statusCode the status code returned by the server
     * @param cause the cause.
     */
    public HttpException(String message, int statusCode, @Nullable Throwable cause) {
        // The cause may be null. The status code is kept apart from the message so callers can
        // read it without parsing text.
        super(message, cause);
        this.statusCode = statusCode;
    }
}
