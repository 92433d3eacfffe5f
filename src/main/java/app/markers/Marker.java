/*
 * Defines an interface with no methods, so implementing it adds no obligations.
 */
package app.markers;

public interface Marker {
}
