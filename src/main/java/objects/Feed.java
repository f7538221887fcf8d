package objects;

import java.util.List;

/**
 * An rss_ticker or custom_ticker, read by Gson from the media's attr_1. The speed is replaced by
 * the media's attr_2.
 */
public class Feed {
    public String name;
    public int speed;
    /**
     * Null, not empty, when attr_1 has no entries array.
     */
    public List<String> entries;
}
