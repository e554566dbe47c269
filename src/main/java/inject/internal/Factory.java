package inject.internal;

/**
 * Marks a class that only holds static methods building a presenter for the component.
 */
public interface Factory {
}
