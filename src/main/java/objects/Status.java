/*
 * Status fields for a player, mostly package-private.
 */
package objects;

public class Status {
    boolean online;
    public long last_seen;
    boolean power;
    String uptime;
    String free_storage;
    int usedStorage;
}
