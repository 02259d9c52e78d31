package unnamed;

public interface MessageFilter {
    boolean accept(FilterItem item);
}
