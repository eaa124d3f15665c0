/*
 * Empty marker type that both component builders require before building.
 */
package fm.rewindit.api;

public interface AppKey {
}
