package logging;

/**
 * The logger that a component holds; the members that its users call come with them.
 */
public class Logger {
}
