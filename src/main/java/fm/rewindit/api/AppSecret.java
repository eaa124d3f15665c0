/*
 * Empty marker type; both component builders refuse to build without one.
 */
package fm.rewindit.api;

public interface AppSecret {
}
