package objects;

import java.util.List;

/**
 * A twitter_ticker, read by Gson from the media's attr_1. The account is stored without "@"; the
 * speed is replaced by the media's attr_2.
 */
public class Twitter {
    public String account;
    public int speed;
    /**
     * Null, not empty, when attr_1 has no tweets array.
     */
    public List<String> tweets;
}
