package tools;

/**
 * What the application holds for its exit.
 */
public class ExitHandler {
}
