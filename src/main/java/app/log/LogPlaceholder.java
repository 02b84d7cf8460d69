/*
 * Declares an empty public class with no fields or methods.
 */
package app.log;

public class LogPlaceholder {
}
