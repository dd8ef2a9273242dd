package me.levitate.quill.error;

/**
 * Codes that a {@link QuillException} carries.
 */
public enum ErrorCode {
    /**
     * The only code; QuillAPITest expects it when the builder has no plugin.
     */
    GENERAL_ERROR
}
