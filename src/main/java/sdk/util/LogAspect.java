package sdk.util;

/**
 * What a log line is about.
 */
public enum LogAspect {
    PRIVATE,
    REST
}
