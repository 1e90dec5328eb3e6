package unnamed;

import java.util.ArrayList;

/** The list a supertype walk collects its matches in. */
public class CompactList<T> extends ArrayList<T> {
}
