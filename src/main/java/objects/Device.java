package objects;

/**
 * The document's device block; nothing reads its members yet.
 */
public class Device {
}
