package me.levitate.quill.error;

/**
 * An error raised by Quill, with its code.
 */
public class QuillException extends RuntimeException {

    private final ErrorCode errorCode;

    /**
     * Unchecked, so callers need not declare it.
     */
    public QuillException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
