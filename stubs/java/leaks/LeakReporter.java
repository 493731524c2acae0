package leaks;

/** Stand-in: Fresco's leak tracker that the LeakHandler role reports to. */
public class LeakReporter {
}
