package Model;

/**
 * AddPropertyActivity keeps a field of this type; nothing is called on it.
 */
public class GPSTracker {
}
